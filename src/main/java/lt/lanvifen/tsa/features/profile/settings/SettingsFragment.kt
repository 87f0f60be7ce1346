/*
 * Shows a settings screen built with Compose inside a ComposeView, drawing its account section, a
 * theme-mode entry and a delete-account button from viewModel.viewState. A ResultScreen is layered
 * over the page and shows loading, success or failure for account deletion, driven by viewState
 * and by the viewModel.effect flow. Theme choice uses a classic View bottom dialog: clicks write
 * the mode through appThemeResolver, then displaySelectedMode reads the saved mode back to set
 * accessibility descriptions and the checked radio button. The dialog and radio-button fields
 * exist only after showModeSelectionDialog has run, so anything that reads them must come after
 * it.
 */
package lt.lanvifen.tsa.features.profile.settings

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.AppThemeResolver
import lt.lanvifen.tsa.common.utils.activity
import lt.lanvifen.tsa.common.utils.dialogs.AlertDialogBuilder
import lt.lanvifen.tsa.common.utils.navigation.showOnboarding
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.headlineBold
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.common.views.Tele2SlabRadioButton
import lt.lanvifen.tsa.common.views.composable.SettingsInputItem
import lt.lanvifen.tsa.common.views.composable.androidview.ResultScreen
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.button.SettingsItem
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.databinding.ViewModeSelectionDialogBinding
import lt.lanvifen.tsa.features.more.RecursiveRadioGroup

/**
 * Besides hosting the screen, implements RecursiveRadioGroup.OnCheckedChangeListener so a checked
 * radio id can be turned into a theme mode and can close the theme dialog.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(),
    RecursiveRadioGroup.OnCheckedChangeListener {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes of this
     * fragment.
     */
    private val viewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var appThemeResolver: AppThemeResolver

    /**
     * These three are assigned only in showModeSelectionDialog; reading them earlier, as
     * displaySelectedMode does, would throw UninitializedPropertyAccessException.
     */
    private lateinit var buttonLight: Tele2SlabRadioButton
    private lateinit var buttonDark: Tele2SlabRadioButton
    private lateinit var buttonSystem: Tele2SlabRadioButton
    /**
     * Replaced by a new Dialog on every showModeSelectionDialog call, so onDestroyView can dismiss
     * only the most recent one.
     */
    private lateinit var dialogAppThemeSelection: Dialog

    override fun shouldApplyInsets() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle so it is disposed with the view
        // rather than with the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // All flags below are read from this one viewState object during composition.
            val viewState = viewModel.viewState
            // Box draws later children on top, so ResultScreen overlays the settings column.
            Box {
                PageContentColumn(
                    pageTitle = stringResource(R.string.settings),
                    onBackButtonClick = { activity?.onBackPressed() },
                ) {
                    // The spacer sits inside the condition, so no gap remains when the account
                    // section is hidden.
                    if (viewState.showAccountDetails) {
                        LoginSettingsContainer(
                            data = viewState,
                            onCreatePasswordClicked = { viewModel.onCreatePasswordClicked() },
                            onEditPasswordClicked = { viewModel.onEditPasswordClicked() },
                            onEmailClicked = { viewModel.onEmailClicked() },
                        )
                        VerticalSpacer(16.dp)
                    }
                    SettingsItem(
                        text = stringResource(R.string.menu_dark_mode),
                        icon = R.drawable.ic_menu_mode,

                        onClick = { showModeSelectionDialog() }
                    )
                    VerticalSpacer(16.dp)
                    // The delete button appears only while showDelete is true.
                    if (viewState.showDelete)
                        CustomOutlinedButton(title = stringResource(R.string.delete_user_account),
                            onClicked = { showDeleteAccountConfirmationDialog() })
                }

                // While deleteInProgress, update shows the loading state and installs a listener
                // whose onFinished hides the view and reports onLogoutSuccessClose to the
                // viewModel.
                ResultScreen(
                    update = {
                        if (viewState.deleteInProgress) {
                            it.showLoading()
                            it.setListener(object : ResultView.ResultViewListener {
                                override fun onActionClicked() {}
                                override fun onFinished() {
                                    it.hide()
                                    viewModel.onLogoutSuccessClose()
                                }
                            })
                        }
                    },
                    effect = {
                        viewModel.effect.onEach { effect ->
                            if (effect == SettingsViewModel.ViewSideEffect.AccountDeleted) {
                                // The listener that update installed stays on the view unless an
                                // error replaces it, so finishing this success state goes through
                                // hide plus onLogoutSuccessClose; collect() keeps the effect flow
                                // running for as long as this effect block is active.
                                it.showSuccess(context.getString(R.string.delete_account_success_title))
                            } else if (effect is SettingsViewModel.ViewSideEffect.AccountDeleteError) {
                                // On error the listener is swapped for one that only hides, so
                                // closing the failure does not trigger the logout path.
                                it.setListener(object : ResultView.ResultViewListener {
                                    override fun onActionClicked() {}
                                    override fun onFinished() {
                                        it.hide()
                                    }
                                })
                                it.showFailure(ResultViewFailureInfo(effect.message))
                            } else if (effect == SettingsViewModel.ViewSideEffect.Logout) {
                                // A Logout effect leaves settings and opens onboarding on the
                                // hosting activity.
                                requireActivity().showOnboarding()
                            }
                        }.collect()
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        // The guard is needed because the dialog exists only if the user opened the theme picker;
        // dismissing before super keeps its window from outliving the fragment view.
        if (::dialogAppThemeSelection.isInitialized) dialogAppThemeSelection.dismiss()
        super.onDestroyView()
    }

    /**
     * Lays out the login block: createPassword picks a create-password button instead of a masked
     * password row, the email row is always present, and the social text appears only when
     * showConnectWithSocial is true.
     */
    @Composable
    fun LoginSettingsContainer(
        data: SettingsViewModel.ViewData,
        onCreatePasswordClicked: () -> Unit,
        onEditPasswordClicked: () -> Unit,
        onEmailClicked: () -> Unit,
    ) {
        ItemContainer(
            horizontalPaddingValues = 16.dp,
            verticalPaddingValue = 16.dp,
        ) {
            Text(
                text = stringResource(R.string.login_settings_title),
                color = colorResource(R.color.text_primary),
                style = t2Style.headlineBold
            )
            VerticalSpacer(24.dp)

            if (data.createPassword) {
                MainButton(
                    title = stringResource(R.string.login_settings_create_password),
                    onClicked = onCreatePasswordClicked
                )
            } else {
                SettingsInputItem(
                    title = stringResource(R.string.login_settings_password),
                    text = stringResource(R.string.login_settings_password_hidden),
                    onClicked = onEditPasswordClicked
                )
            }
            VerticalSpacer(24.dp)

            SettingsInputItem(
                title = stringResource(R.string.email_hint),
                text = data.email,
                onClicked = onEmailClicked
            )

            if (data.showConnectWithSocial) {
                VerticalSpacer(20.dp)
                SocialLoginText(socialLoginsUrl = data.socialConnectUrl)
            }
        }
    }

    /**
     * Builds one string with the description in the primary colour, a space, then the link in
     * underlined blue, and makes only the link range react to taps. For example, with a
     * 40-character description, the space is at offset 40 and the link starts at 41, so a tap at
     * offset 10 finds no annotation while a tap at 45 does.
     */
    @Composable
    fun SocialLoginText(socialLoginsUrl: String) {
        val text = stringResource(R.string.profile_social_logins_description)
        val link = stringResource(R.string.profile_social_logins_link)

        val highlightedText = buildAnnotatedString {
            withStyle(style = SpanStyle(color = colorResource(R.color.text_primary))) {
                append(text)
            }
            append(" ")

            // The annotation opened here is closed by pop() below, so its range covers exactly the
            // appended link text.
            this.pushStringAnnotation(tag = "social login", annotation = socialLoginsUrl)
            withStyle(
                style = SpanStyle(
                    color = colorResource(R.color.blue),
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(link)
            }
            pop()
        }

        ClickableText(
            text = highlightedText,
            style = t2Style.calloutMedium,
            onClick = { offset ->
                // We check if there is a social login annotation attached to the text
                // at the clicked position
                highlightedText.getStringAnnotations(
                    tag = "social login",
                    start = offset,
                    end = offset
                )
                    .firstOrNull()?.let {
                        // The URL passed on is the function parameter, which is the same value
                        // stored in the annotation.
                        viewModel.onSocialConnectClicked(socialLoginsUrl)
                    }
            },
        )
    }

    /**
     * The confirm button closes the dialog and then asks the viewModel to delete; cancel only
     * closes it.
     */
    internal fun showDeleteAccountConfirmationDialog() {
        AlertDialogBuilder(context)
            .setTitleText(requireActivity().getString(R.string.delete_user_account_title))
            .setErrorVisible(true, false)
            .setPositiveButtonBackground(R.drawable.background_card_light_selectable_red_transparent)
            .setPositiveButtonTextColor(R.color.button_outline_colors_red_transparent)
            .setPositiveButton(R.string.delete_user_account_confirm) { dialog, _ ->
                dialog.dismiss()
                viewModel.onDeleteConfirmed()
            }.setNegativeButton(R.string.btn_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    internal fun showModeSelectionDialog() {
        // A new full-width dialog is created on each call, replacing any earlier reference in the
        // field.
        dialogAppThemeSelection = Dialog(requireContext(), R.style.MaterialDialogSheet)
        val window = dialogAppThemeSelection.window
        val binding = ViewModeSelectionDialogBinding.inflate(LayoutInflater.from(context))
        dialogAppThemeSelection.setContentView(binding.root)
        dialogAppThemeSelection.setCancelable(true)
        // Full width and content height together with bottom gravity make the dialog sit at the
        // bottom of the screen.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        dialogAppThemeSelection.show()
        // The radio-button fields are looked up from the dialog's content, so displaySelectedMode
        // can check them.
        buttonLight = dialogAppThemeSelection.findViewById(R.id.button_light)
        buttonDark = dialogAppThemeSelection.findViewById(R.id.button_dark)
        buttonSystem = dialogAppThemeSelection.findViewById(R.id.button_system)

        // The label, image and radio button of each option share one handler: write the mode,
        // refresh the descriptions from the stored mode rather than from the tapped one, then
        // close the dialog.
        listOf(
            binding.textModeLight,
            binding.imageLight,
            binding.buttonLight
        ).forEach {
            it.setOnClickListener {
                setLightMode()
                displaySelectedMode(appThemeResolver.loadSavedTheme(), binding)
                dialogAppThemeSelection.dismiss()
            }
        }
        listOf(
            binding.textModeDark,
            binding.imageDark,
            binding.buttonDark
        ).forEach {
            it.setOnClickListener {
                setDarkMode()
                displaySelectedMode(appThemeResolver.loadSavedTheme(), binding)
                dialogAppThemeSelection.dismiss()
            }
        }

        listOf(
            binding.textModeSystem,
            binding.imageBySystem,
            binding.buttonSystem
        ).forEach {
            it.setOnClickListener {
                setSystemMode()
                displaySelectedMode(appThemeResolver.loadSavedTheme(), binding)
                dialogAppThemeSelection.dismiss()
            }
        }

        // Syncs the freshly built dialog with the stored mode so it opens with the current choice
        // shown.
        displaySelectedMode(appThemeResolver.loadSavedTheme(), binding)
    }

    /**
     * Closes the dialog only while it is showing and the checked button is pressed, which tells a
     * touch on the button apart from isChecked being set in code, as displaySelectedMode does.
     */
    private fun dismissThemeDialog(checkedId: Int) {
        if (dialogAppThemeSelection.isShowing) {
            if (dialogAppThemeSelection.findViewById<Tele2SlabRadioButton>(checkedId).isPressed)
                dialogAppThemeSelection.dismiss()
        }
    }

    /**
     * An id outside the three buttons changes no mode but still reaches dismissThemeDialog.
     */
    override fun onCheckedChanged(group: RecursiveRadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.button_dark -> {
                setDarkMode()
            }
            R.id.button_light -> {
                setLightMode()
            }
            R.id.button_system -> {
                setSystemMode()
            }
        }
        dismissThemeDialog(checkedId)
    }

    /**
     * These three helpers map the choices to AppCompatDelegate modes: system to
     * MODE_NIGHT_FOLLOW_SYSTEM, dark to MODE_NIGHT_YES, light to MODE_NIGHT_NO.
     */
    private fun setSystemMode() {
        appThemeResolver.setThemeMode(MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun setDarkMode() {
        appThemeResolver.setThemeMode(MODE_NIGHT_YES)
    }

    private fun setLightMode() {
        appThemeResolver.setThemeMode(MODE_NIGHT_NO)
    }

    /**
     * Each holder's content description becomes its mode label, a newline, then the selected or
     * not-selected text, with exactly one holder marked selected and its button checked. For
     * example, MODE_NIGHT_NO marks light as selected, dark and system as not selected, and checks
     * buttonLight. Any other value leaves the descriptions and buttons unchanged.
     */
    private fun displaySelectedMode(currentTheme: Int, binding: ViewModeSelectionDialogBinding) {
        when (currentTheme) {
            MODE_NIGHT_YES -> {
                binding.lightThemeHolder.contentDescription =
                    getString(R.string.mode_light) + "\n" + getString(R.string.LblTalkBackNotSelected)
                binding.darkThemeHolder.contentDescription =
                    getString(R.string.mode_dark) + "\n" + getString(R.string.LblTalkBackSelected)
                binding.systemThemeHolder.contentDescription =
                    getString(R.string.mode_by_system) + "\n" + getString(R.string.LblTalkBackNotSelected)
                buttonDark.isChecked = true
            }
            MODE_NIGHT_NO -> {
                binding.lightThemeHolder.contentDescription =
                    getString(R.string.mode_light) + "\n" + getString(R.string.LblTalkBackSelected)
                binding.darkThemeHolder.contentDescription =
                    getString(R.string.mode_dark) + "\n" + getString(R.string.LblTalkBackNotSelected)
                binding.systemThemeHolder.contentDescription =
                    getString(R.string.mode_by_system) + "\n" + getString(R.string.LblTalkBackNotSelected)
                buttonLight.isChecked = true
            }
            MODE_NIGHT_FOLLOW_SYSTEM -> {
                binding.lightThemeHolder.contentDescription =
                    getString(R.string.mode_light) + "\n" + getString(R.string.LblTalkBackNotSelected)
                binding.darkThemeHolder.contentDescription =
                    getString(R.string.mode_dark) + "\n" + getString(R.string.LblTalkBackNotSelected)
                binding.systemThemeHolder.contentDescription =
                    getString(R.string.mode_by_system) + "\n" + getString(R.string.LblTalkBackSelected)
                buttonSystem.isChecked = true
            }
        }
    }

    companion object {
        /**
         * Returns a new fragment with no arguments set.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}

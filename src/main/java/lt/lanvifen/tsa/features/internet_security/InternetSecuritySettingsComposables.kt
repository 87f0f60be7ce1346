/*
 * Builds the internet security settings screen as three stacked sections: protection filter
 * switches, buttons for allowed and blocked domain lists, and notification settings with contact
 * fields. RootView takes the view model's ViewData and a set of callbacks and passes each section
 * only the data and callbacks it needs. The filter and notification switches keep their own
 * remembered state seeded from that data, so they flip at once while each change is still reported
 * upward. RootView owns the ScrollState and a coroutine scope, and it scrolls to the bottom
 * whenever a notification switch is flipped.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilter
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityFilterType
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityNotificationSettings
import lt.lanvifen.tsa.common.utils.FieldValidationResult
import lt.lanvifen.tsa.common.utils.clearFocusOnTapAndScroll
import lt.lanvifen.tsa.common.utils.greyBorder
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.bodyRegular
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.headlineBold
import lt.lanvifen.tsa.common.views.composable.button.CustomButtonStyle
import lt.lanvifen.tsa.common.views.composable.button.CustomOutlinedButton
import lt.lanvifen.tsa.common.views.composable.button.RectangleSwitch
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.common.views.composable.util.shimmerTheme

/**
 * Holds no state of its own and only groups the screen's composables, so every piece of state
 * lives in Compose remember slots or comes in through parameters.
 */
object InternetSecuritySettingsComposables {

    /**
     * Picks what each section shows from flags in viewState, and never edits viewState itself;
     * every user action leaves through one of the callbacks.
     */
    @Composable
    fun RootView(
        viewState: InternetSecuritySettingsViewModel.ViewData,
        onFilterToggle: (filterType: InternetSecurityFilterType, enabled: Boolean) -> Unit,
        onRulesClick: () -> Unit,
        onSaveSettings: (InternetSecurityNotificationSettings) -> Unit,
        onAllowedDomainsClick: () -> Unit,
        onBlockedDomainsClick: () -> Unit,
        scrollState: ScrollState
    ) {
        val focusManager = LocalFocusManager.current
        // Needed because animateScrollTo is a suspend function, while onToggleSwitched is a plain
        // callback that cannot suspend.
        val coroutineScope = rememberCoroutineScope()

        // A single shimmer is shared by every placeholder on this screen, so the list placeholders
        // and the settings placeholder animate together.
        val shimmer = rememberShimmer(ShimmerBounds.Window, theme = shimmerTheme)

        // The spacedBy gap of 20dp sits between sections only; the trailing VerticalSpacer inside
        // the notification block adds more space after the last section.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .clearFocusOnTapAndScroll(focusManager)
                .semantics(mergeDescendants = true) { },
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Order matters: when filterSettings holds items, they are shown even if loading is
            // still true. With no items and loading false, nothing appears here.
            when {
                viewState.filterSettings.isNotEmpty() -> ProtectionFilterSettingsView(
                    viewState.filterSettings,
                    onFilterToggle,
                    onRulesClick
                )

                viewState.loading -> Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                    // Five placeholders of 150dp each, spaced 14dp apart, stand in for the filter
                    // list while it loads.
                    repeat(5) { ShimmerItem(150.dp, shimmer) }
                }
            }

            // Shown on every state, loading or not, because it only needs the two click callbacks.
            ExceptionsView(onAllowedDomainsClick, onBlockedDomainsClick)

            // A null notificationSettings skips the whole block, including the trailing spacer.
            viewState.notificationSettings?.let {
                // The placeholder replaces NotificationSettingsView, so that view leaves
                // composition. When it comes back, its unkeyed remember calls run again and reseed
                // both switches from the new settings.
                if (viewState.loadingSettingsChanges) {
                    ShimmerItem(360.dp, shimmer)
                } else {
                    NotificationSettingsView(
                        settings = it,
                        onSaveSettings = { newSettings -> onSaveSettings(newSettings) },
                        onToggleSwitched = {
                            // Scroll down so the section below the switches stays visible
                            coroutineScope.launch {
                                // maxValue is the current maximum scroll offset, so this scrolls
                                // all the way to the bottom.
                                scrollState.animateScrollTo(scrollState.maxValue)
                            }
                        })
                }
                // Runs for both the placeholder and the loaded view, so the bottom spacing stays
                // the same while settings changes load.
                VerticalSpacer(20.dp)
            }
        }
    }

    /**
     * An empty list still draws the header and the box. RootView avoids that by calling this only
     * when the list has items.
     */
    @Composable
    fun ProtectionFilterSettingsView(
        filters: List<InternetSecurityFilter>,
        onFilterToggle: (filterType: InternetSecurityFilterType, enabled: Boolean) -> Unit,
        onRulesClick: () -> Unit,
    ) {
        // background is applied before padding, so the grey fill also covers the 14dp and 20dp
        // inner padding.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.grey100))
                .greyBorder()
                .semantics(mergeDescendants = true) { }
                .padding(horizontal = 14.dp, vertical = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // The 6dp bottom padding adds to the column's 14dp spacing, giving 20dp between the
            // header and the first filter.
            Text(
                modifier = Modifier.padding(bottom = 6.dp),
                text = stringResource(id = R.string.internet_security_settings_header_title),
                color = colorResource(R.color.text_primary),
                style = t2Style.headlineBold
            )
            // Items have no key, so they are matched by position. Remembered switch state in
            // FilterItemView is re-seeded when the filter type or enabled value in a slot changes.
            filters.forEach {
                // Each switch change calls onFilterToggle with that filter's type, and every Rules
                // link calls the same onRulesClick, with no filter passed.
                FilterItemView(it, onFilterToggle, onRulesClick)
            }
        }
    }

    /**
     * A single filter card: the title and switch share the top row, the description sits below,
     * and a Rules link sits under the description.
     */
    @Composable
    fun FilterItemView(
        filter: InternetSecurityFilter,
        onFilterToggle: (filterType: InternetSecurityFilterType, enabled: Boolean) -> Unit,
        onRulesClick: () -> Unit,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.grey200))
                .greyBorder()
                .semantics(mergeDescendants = true) { }
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // Each reference must be bound by exactly one constrainAs below. The title,
            // description and rules references are also used as anchors for other children.
            val (title, toggle, description, rules) = createRefs()
            // Seeded from filter.enabled, and re-seeded when the filter type or enabled value
            // changes. Between those, the switch shows this local value, and each change is also
            // reported through onFilterToggle.
            var checkedState by remember(filter.type, filter.isEnabled) { mutableStateOf(filter.isEnabled) }
            Text(
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Ending the title at the switch's start, together with fillToConstraints,
                    // makes long titles wrap before the switch instead of running under it.
                    end.linkTo(toggle.start)
                    width = Dimension.fillToConstraints
                },
                text = filter.title,
                color = colorResource(R.color.text_primary),
                fontWeight = FontWeight(500),
                style = t2Style.bodyRegular
            )
            RectangleSwitch(
                modifier = Modifier.constrainAs(toggle) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                checked = checkedState,
                onCheckedChange = {
                    checkedState = it
                    onFilterToggle(filter.type, it)
                }
            )
            Text(
                modifier = Modifier.constrainAs(description) {
                    top.linkTo(title.bottom, margin = 10.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                text = filter.description,
                color = colorResource(R.color.text_secondary),
                style = t2Style.calloutRegular
            )
            // Read outside the semantics block because stringResource is composable and cannot be
            // called inside that non-composable lambda.
            val rulesAccessibilityText = stringResource(id = R.string.internet_security_settings_rules_talkback)
            Text(
                modifier = Modifier
                    .constrainAs(rules) {
                        top.linkTo(description.bottom, margin = 10.dp)
                        start.linkTo(parent.start)
                    }
                    .clickable(onClick = onRulesClick)
                    .semantics { contentDescription = rulesAccessibilityText },
                text = stringResource(id = R.string.internet_security_settings_rules),
                color = colorResource(id = R.color.blue),
                style = t2Style.calloutRegular
            )
        }
    }

    /**
     * Forwards each button's click straight to its callback; it keeps no state.
     */
    @Composable
    fun ExceptionsView(onAllowedDomainsClick: () -> Unit, onBlockedDomainsClick: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.grey100))
                .greyBorder()
                .semantics(mergeDescendants = true) { }
                .padding(horizontal = 14.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.internet_security_settings_domains_header_title),
                color = colorResource(R.color.text_primary),
                style = t2Style.headlineBold
            )
            VerticalSpacer(20.dp)
            Text(
                text = stringResource(id = R.string.internet_security_settings_domains_info_text),
                color = colorResource(R.color.text_primary),
                style = t2Style.calloutRegular
            )
            VerticalSpacer(20.dp)
            CustomOutlinedButton(
                title = stringResource(id = R.string.internet_security_settings_domains_allowed),
                style = CustomButtonStyle.Grey,
                onClicked = onAllowedDomainsClick
            )
            VerticalSpacer(10.dp)
            CustomOutlinedButton(
                title = stringResource(id = R.string.internet_security_settings_domains_blocked),
                style = CustomButtonStyle.Grey,
                onClicked = onBlockedDomainsClick
            )
        }
    }

    /**
     * validateEmail and validatePhone default to accepting every input. RootView passes neither,
     * so on that screen the defaults apply.
     */
    @Composable
    fun NotificationSettingsView(
        settings: InternetSecurityNotificationSettings,
        onSaveSettings: (InternetSecurityNotificationSettings) -> Unit,
        validateEmail: (email: String) -> FieldValidationResult = { FieldValidationResult.VALID },
        validatePhone: (phone: String) -> FieldValidationResult = { FieldValidationResult.VALID },
        onToggleSwitched: () -> Unit
    ) {
        // These remember calls have no keys, so later changes to settings do not reach the
        // switches while this view stays in composition. They reseed only when the view re-enters
        // composition.
        var alertsEnabled by remember { mutableStateOf(settings.alertsEnabled) }
        var reportsEnabled by remember { mutableStateOf(settings.reportsEnabled) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.grey100))
                .greyBorder()
                .semantics(mergeDescendants = true) { }
                .padding(horizontal = 14.dp, vertical = 20.dp)
        ) {
            Text(
                text = stringResource(id = R.string.internet_security_settings_notifications_header_title),
                color = colorResource(R.color.text_primary),
                style = t2Style.headlineBold
            )
            VerticalSpacer(20.dp)
            // Computed during composition, because stringResource cannot be called from inside the
            // semantics lambda. Flipping reportsEnabled recomposes this and updates the row's
            // state description.
            val reportsStateLabel = if (reportsEnabled) {
                stringResource(id = R.string.LblTalkBackOn)
            } else {
                stringResource(id = R.string.LblTalkBackOff)
            }
            // mergeDescendants makes the label and switch one accessibility node, and
            // stateDescription reports it as on or off.
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier.semantics(mergeDescendants = true) {
                    stateDescription = reportsStateLabel
                }
            ) {
                Text(
                    text = stringResource(id = R.string.internet_security_settings_reports),
                    color = colorResource(R.color.text_primary),
                    fontWeight = FontWeight(500),
                    style = t2Style.bodyRegular
                )
                // Weight 1f fills the leftover width, which pushes the switch to the row's end
                // edge.
                Spacer(Modifier.weight(1f))
                RectangleSwitch(
                    checked = reportsEnabled,
                    onCheckedChange = {
                        reportsEnabled = it
                        onToggleSwitched()
                    }
                )
            }
            VerticalSpacer(20.dp)
            val alertsStateLabel = if (alertsEnabled) {
                stringResource(id = R.string.LblTalkBackOn)
            } else {
                stringResource(id = R.string.LblTalkBackOff)
            }
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier.semantics(mergeDescendants = true) {
                    stateDescription = alertsStateLabel
                }
            ) {
                Text(
                    text = stringResource(id = R.string.internet_security_settings_alerts),
                    color = colorResource(R.color.text_primary),
                    fontWeight = FontWeight(500),
                    style = t2Style.bodyRegular
                )
                Spacer(Modifier.weight(1f))
                RectangleSwitch(
                    checked = alertsEnabled,
                    onCheckedChange = {
                        alertsEnabled = it
                        onToggleSwitched()
                    }
                )
            }
            // The returned lambda has a ColumnScope receiver, and invoking it with this Column's
            // scope places its content as direct children of this Column.
            NotificationSettingsContactsView(
                settings,
                onSaveSettings,
                reportsEnabled,
                alertsEnabled,
                validateEmail,
                validatePhone,
            ).invoke(this)
        }
    }

    /**
     * Returns content instead of drawing it. Nothing is emitted until a caller invokes the lambda
     * inside a ColumnScope, as NotificationSettingsView does.
     */
    @Composable
    fun NotificationSettingsContactsView(
        settings: InternetSecurityNotificationSettings,
        onSaveClick: (InternetSecurityNotificationSettings) -> Unit,
        reportsEnabled: Boolean,
        alertsEnabled: Boolean,
        validateEmail: (email: String) -> FieldValidationResult,
        validatePhone: (phone: String) -> FieldValidationResult
    ): @Composable ColumnScope.() -> Unit = {
        with(NotificationSettingsContactsViewContent(
            settings,
            reportsEnabled,
            alertsEnabled,
            validatePhone,
            validateEmail,
            onSaveClick
        )) { Content() }
    }

    /**
     * A when expression over the enum must be exhaustive, so adding a FieldValidationResult value
     * makes this fail to compile until a branch is added. VALID yields an empty string.
     */
    @Composable
    fun resolveEmailError(validationResult: FieldValidationResult): String =
        when (validationResult) {
            FieldValidationResult.EMPTY -> stringResource(id = R.string.internet_security_error_mandatory_field)
            FieldValidationResult.INVALID -> stringResource(id = R.string.internet_security_error_incorrect_email)
            FieldValidationResult.VALID -> ""
        }

    /**
     * Follows the same mapping as resolveEmailError, except INVALID uses the phone-specific
     * message.
     */
    @Composable
    fun resolvePhoneError(validationResult: FieldValidationResult): String =
        when (validationResult) {
            FieldValidationResult.EMPTY -> stringResource(id = R.string.internet_security_error_mandatory_field)
            FieldValidationResult.INVALID -> stringResource(id = R.string.internet_security_error_incorrect_phone)
            FieldValidationResult.VALID -> ""
        }

    /**
     * Returns a color resource id, not a color, so the caller must resolve it. For example, true
     * gives R.color.blue and false gives R.color.text_secondary.
     */
    fun resolveErrorColor(isFocused: Boolean): Int =
        if (isFocused) R.color.blue else R.color.text_secondary
}

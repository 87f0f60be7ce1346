/*
 * Renders the modal confirmation step of an insurance order: a scrolling form with the device
 * details, the offers, an inline email editor and two agreement checkboxes, above a payment total
 * and an order button. All business data comes in through ViewData, and every user action goes out
 * through a callback. The screen keeps only UI state: whether the email editor is open, whether
 * the email field has focus, and whether a scroll to the bottom is pending. The keyboard state
 * from keyboardAsState feeds the scroll logic here and the focus clearing in EmailEditSection, and
 * it also hides the order button while typing. scrollToPosition launches every animated scroll on
 * one shared ScrollState.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.theme.bodyRegular
import lt.lanvifen.tsa.common.utils.theme.calloutMedium
import lt.lanvifen.tsa.common.utils.theme.t2Style
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lt.lanvifen.tsa.common.utils.clearFocusOnTapAndScroll
import lt.lanvifen.tsa.common.utils.theme.bodyBold
import lt.lanvifen.tsa.common.utils.theme.bodyMedium
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.utils.theme.subheadlineRegular
import lt.lanvifen.tsa.common.views.composable.PaymentSumSection
import lt.lanvifen.tsa.common.views.composable.ShapeableCheckbox
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.container.ItemContainer
import lt.lanvifen.tsa.common.views.composable.container.PageContentColumn
import lt.lanvifen.tsa.common.views.composable.util.HorizontalDivider
import lt.lanvifen.tsa.common.views.composable.util.HorizontalSpacer
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer
import lt.lanvifen.tsa.common.views.composable.util.buildAnnotatedLinkString
import lt.lanvifen.tsa.common.views.composable.util.keyboardAsState
import lt.lanvifen.tsa.features.insurances.order.DeviceInfoSection
import lt.lanvifen.tsa.features.insurances.order.InsuranceTypeSection

/**
 * Grey label in the callout style; it reads the same string resource as contentLabel, and the two
 * differ only in text style.
 */
internal val contentLabelSmall: @Composable () -> Unit = @Composable {
    val contentLabelText = stringResource(id = R.string.internet_security_notification_settings_email_hint)
    Text(
        text = contentLabelText,
        style = t2Style.calloutMedium,
        color = colorResource(id = R.color.grey500)

    )
}

/**
 * Same text and colour as contentLabelSmall, but set in the larger body style.
 */
internal val contentLabel: @Composable () -> Unit = @Composable {
    val contentLabelText = stringResource(id = R.string.internet_security_notification_settings_email_hint)
    Text(
        text = contentLabelText,
        style = t2Style.bodyRegular,
        color = colorResource(id = R.color.grey500)

    )
}

@Composable
fun InsuranceOrderConfirmationScreen(
    state: InsuranceOrderConfirmationViewModel.ViewData,
    wasOverviewSkipped: Boolean,
    onUpdateEmail: (String) -> Unit,
    onRevertEmail: () -> Unit,
    onClose: () -> Unit,
    onNavigateBack: () -> Unit,
    onFirstPermissionCheck: (Boolean) -> Unit,
    onSecondPermissionCheck: (Boolean) -> Unit,
    onFirstAgreementClicked: () -> Unit,
    onSecondAgreementClicked: () -> Unit,
    onSaveEmail: () -> Unit,
    onOrderClick: () -> Unit
) {
    // Passed to clearFocusOnTapAndScroll so that tapping or scrolling the page can drop focus from
    // the email field.
    val focusManager = LocalFocusManager.current
    // Reading .value below subscribes this composable to keyboard changes, so the scroll and focus
    // checks run again whenever the keyboard opens or closes.
    val isKeyboardOpen = keyboardAsState()
    // Kept here rather than in EmailEditSection because it also disables the order button; the
    // field opens it on gaining focus, and Cancel or Save closes it.
    val isEmailEditFieldOpen = remember { mutableStateOf(false) }
    val emailHasFocus = remember { mutableStateOf(false) }
    // Latches once the keyboard has been up while the email field had focus, so the page scrolls
    // back to the bottom after the keyboard goes away.
    val mustScrollToBottom = remember { mutableStateOf(false) }
    // This state write happens during composition, but it only ever sets true, so repeating it on
    // later recompositions changes nothing.
    if (isKeyboardOpen.value && emailHasFocus.value) {
        mustScrollToBottom.value = true
    }
    // The scope belongs to this composable, so a scroll that is still animating is cancelled when
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The same instance drives the scrolling column and every scrollToPosition call; a separate
    // instance would animate nothing visible.
    val scrollState = rememberScrollState()
    // This runs during composition, so a recomposition where the flag is set, the email has no
    // focus and the keyboard is closed launches a scroll. Int.MAX_VALUE means "bottom"
    // because the scroll offset cannot go past its maximum.
    if (mustScrollToBottom.value && !emailHasFocus.value && !isKeyboardOpen.value) {
        coroutineScope.scrollToPosition(delay = 0L, position = Int.MAX_VALUE, scrollState = scrollState)
        // The flag is cleared once the scroll is launched, whether or not the edit field is still
        // open, so this block does not run again on the next recomposition.
        if (!emailHasFocus.value && !isKeyboardOpen.value) {
            mustScrollToBottom.value = false
        }
    }
    // The page's own back button is wired to onClose, while the in-content back row below uses
    // onNavigateBack.
    PageContentColumn(
        modifier = Modifier
            .fillMaxHeight()
            .clearFocusOnTapAndScroll(focusManager),
        pageTitle = stringResource(id = R.string.go3_offer_confirmation_screen_title),
        isModal = true,
        onBackButtonClick = onClose,
        padding = PaddingValues(horizontal = 16.dp)
    ) {
        // weight(1f, fill = true) gives this column all the height left over by the payment block,
        // so only the form scrolls and the button stays below it.
        Column(
            modifier = Modifier
                .weight(weight = 1f, fill = true)
                .verticalScroll(scrollState)
        ) {
            // When wasOverviewSkipped is true, onNavigateBack cannot be reached from the page
            // content.
            if (!wasOverviewSkipped) {
                BackNavigationSection(onNavigateBack = onNavigateBack)
            }
            // A null manufacturer or IMEI is shown as an empty string; the model is passed through
            // unchanged.
            DeviceInfoSection(
                imageRes = state.imageRes,
                manufacturer = state.device.manufacturer ?: "",
                model = state.device.model,
                imei = state.device.imei ?: ""
            )
            // The empty onItemSelected ignores taps, so isOrderButtonActive relies on whatever
            // isSelected values arrive in state.offers.
            InsuranceTypeSection(
                insurances = state.offers,
                onItemSelected = {}
            )
            // The section gets plain values plus setter lambdas, so the open and focus flags are
            // owned here, where the scroll latch and the order button also read them.
            EmailEditSection(
                email = state.email,
                isEmailValid = state.isEmailValid,
                isEmailEditFieldOpen = isEmailEditFieldOpen.value,
                isKeyboardOpen = isKeyboardOpen.value,
                emailHasFocus = emailHasFocus.value,
                toggleEmailEditField = { isEmailEditFieldOpen.value = it },
                toggleEmailHasFocus = { emailHasFocus.value = it },
                onUpdateEmail = onUpdateEmail,
                onRevertEmail = {
                    onRevertEmail()
                    coroutineScope.scrollToPosition(delay = 0L, position = Int.MAX_VALUE, scrollState = scrollState)
                    if (emailHasFocus.value && isEmailEditFieldOpen.value && isKeyboardOpen.value) {
                        // Cancel in EmailEditSection calls toggleEmailEditField(false) before this
                        // lambda, so the open flag already reads false and this branch is skipped;
                        // the pending flag is then left for the composition-time check above.
                        mustScrollToBottom.value = false
                    }
                },
                onSaveEmail = {
                    onSaveEmail()
                    coroutineScope.scrollToPosition(delay = 0L, position = Int.MAX_VALUE, scrollState = scrollState)
                    if (emailHasFocus.value && isEmailEditFieldOpen.value && isKeyboardOpen.value) {
                        // Save calls this lambda before toggleEmailEditField(false), so the open
                        // flag is still true here, and the pending flag is cleared only if focus
                        // and keyboard are also still reported.
                        mustScrollToBottom.value = false
                    }
                }
            )
            AgreementsSection(
                isFirstPermissionChecked = state.isFirstPermissionChecked,
                isSecondPermissionChecked = state.isSecondPermissionChecked,
                onFirstAgreementClicked = onFirstAgreementClicked,
                onSecondAgreementClicked = onSecondAgreementClicked,
                onFirstPermissionCheck = onFirstPermissionCheck,
                onSecondPermissionCheck = onSecondPermissionCheck
            )
        }
        val isOrderButtonActive = state.offers.any { it.isSelected }
                && state.isFirstPermissionChecked
                && state.isSecondPermissionChecked
                && state.email.isNotEmpty()
                && !isEmailEditFieldOpen.value
        // Left out entirely while the keyboard is up, so the weighted form gets the full height
        // during typing.
        if (!isKeyboardOpen.value) {
            Column {
                VerticalSpacer(height = 16.dp)
                // The order button sits inside PaymentSumSection's content slot, and
                // state.totalSum is passed alongside it.
                PaymentSumSection(totalSum = state.totalSum) {
                    MainButton(
                        title = stringResource(id = R.string.label_validation_agree),
                        enabled = isOrderButtonActive,
                        onClicked  = onOrderClick
                    )
                }
                VerticalSpacer(height = 32.dp)
            }
        }
    }
}

/**
 * Returns at once; the launched coroutine waits delay milliseconds and then animates. Each call
 * starts a new coroutine, and a newer scroll on the same ScrollState takes over from one still
 * running.
 */
internal fun CoroutineScope.scrollToPosition(
    delay: Long,
    scrollState: ScrollState,
    position: Int
) {
    launch {
        delay(delay)
        scrollState.animateScrollTo(position)
    }
}

/**
 * AgreementsSection begins
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun AgreementsSection(
    isFirstPermissionChecked: Boolean,
    isSecondPermissionChecked: Boolean,
    onFirstAgreementClicked: () -> Unit,
    onSecondAgreementClicked: () -> Unit,
    onFirstPermissionCheck: (Boolean) -> Unit,
    onSecondPermissionCheck: (Boolean) -> Unit
) {
    // The tag passed here must equal the one queried in onClick below; otherwise taps on the link
    // find no annotation and nothing opens.
    val firstClickableText = buildAnnotatedLinkString(
        prefix = stringResource(id = R.string.label_insurance_agreement_first),
        tag = "first_agreement",
        linkText = stringResource(id = R.string.label_insurance_agreement_get_to_know)
    )
    val secondClickableText = buildAnnotatedLinkString(
        prefix = stringResource(id = R.string.label_insurance_agreement_second),
        tag = "second_agreement",
        linkText = stringResource(id = R.string.label_insurance_agreement_get_to_know)
    )
    VerticalSpacer(height = 32.dp)
    Column {
        // mergeDescendants makes the checkbox and text a single semantics node carrying a fixed,
        // non-localised description. testTagsAsResourceId, which needs the
        // ExperimentalComposeUiApi opt-in, exposes it to UI tests.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    contentDescription = "InsuranceAgreement_1"
                    testTagsAsResourceId = true
                }
        ) {
            // The checkbox only reports the new value; its checked state comes back through
            // ViewData, so it changes only after the caller updates the state.
            ShapeableCheckbox(
                checked = isFirstPermissionChecked,
                size = 20.dp,
                checkedColor = colorResource(id = R.color.grey900),
                uncheckedColor = colorResource(id = R.color.grey500),
                checkMarkColor = colorResource(id = R.color.grey100),
                onValueChange = { onFirstPermissionCheck(it) }
            )
            HorizontalSpacer(width = 8.dp)
            // onClick receives the tapped character offset, and an annotation is found only if it
            // covers that offset. Tapping the prefix text therefore does nothing, and tapping the
            // text never toggles the checkbox.
            ClickableText(
                text = firstClickableText,
                style = t2Style.calloutRegular.copy(color = colorResource(id = R.color.grey900)),
                onClick = {
                    val annotationString = firstClickableText.getStringAnnotations(
                        tag = "first_agreement",
                        start = it,
                        end = it
                    )
                        .firstOrNull()
                    if (annotationString != null) {
                        onFirstAgreementClicked()
                    }
                }
            )
        }
        VerticalSpacer(height = 16.dp)
        // Mirrors the first row with its own tag, semantics description and callbacks.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    contentDescription = "InsuranceAgreement_2"
                    testTagsAsResourceId = true
                }
        ) {
            ShapeableCheckbox(
                checked = isSecondPermissionChecked,
                size = 20.dp,
                checkedColor = colorResource(id = R.color.grey900),
                uncheckedColor = colorResource(id = R.color.grey500),
                checkMarkColor = colorResource(id = R.color.grey100),
                onValueChange = { onSecondPermissionCheck(it) }
            )
            HorizontalSpacer(width = 8.dp)
            ClickableText(
                text = secondClickableText,
                style = t2Style.calloutRegular.copy(color = colorResource(id = R.color.grey900)),
                onClick = {
                    val annotationString = secondClickableText.getStringAnnotations(
                        tag = "second_agreement",
                        start = it,
                        end = it
                    )
                        .firstOrNull()
                    if (annotationString != null) {
                        onSecondAgreementClicked()
                    }
                }
            )
        }
    }
}

/**
 * AgreementsSection ends
 */

/**
 * EmailEditSection begins
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun EmailEditSection(
    email: String,
    isEmailValid: Boolean,
    isEmailEditFieldOpen: Boolean,
    isKeyboardOpen: Boolean,
    emailHasFocus: Boolean,
    toggleEmailEditField: (Boolean) -> Unit,
    toggleEmailHasFocus: (Boolean) -> Unit,
    onUpdateEmail: (String) -> Unit,
    onRevertEmail: () -> Unit,
    onSaveEmail: () -> Unit
) {
    val emailFocusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // While the keyboard is up, this records whether the editor is open and focused. After the
    // keyboard closes with the flag set, the next composition clears focus once and resets the
    // flag. The editor itself stays open.
    val shouldClearFocusFromEmail = remember { mutableStateOf(false) }
    if (isKeyboardOpen) {
        shouldClearFocusFromEmail.value = isEmailEditFieldOpen && emailHasFocus
    }
    if (shouldClearFocusFromEmail.value && !isKeyboardOpen) {
        // Clearing focus reaches the field's onFocusChanged, which sets the parent's emailHasFocus
        // to false; toggleEmailEditField is not called, so the editor remains open.
        focusManager.clearFocus()
        shouldClearFocusFromEmail.value = false
    }
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                contentDescription = "InsuranceEmail"
                testTagsAsResourceId = true
            }
    ) {
        Text(
            text = stringResource(id = R.string.subtitle_user_email),
            color = colorResource(id = R.color.grey900),
            style = t2Style.bodyBold
        )
        VerticalSpacer(height = 16.dp)
        ItemContainer(
            horizontalPaddingValues = 20.dp,
            verticalPaddingValue = 24.dp,
            backgroundColor = R.color.grey100,
            borderColor = R.color.grey300
        ) {
            Text(
                text = stringResource(id = R.string.label_insurance_certificate_info),
                color = colorResource(id = R.color.grey900),
                style = t2Style.calloutRegular
            )
            VerticalSpacer(height = 16.dp)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The field shows the email from state; each edit goes out through onUpdateEmail
                // and appears only once the caller passes the new value back in.
                BasicTextField(
                    value = email,
                    onValueChange = {
                        onUpdateEmail(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .focusRequester(emailFocusRequester)
                        .onFocusChanged {
                            // Gaining focus opens the editor, but losing it only updates the focus
                            // flag, so the editor stays open until Cancel or Save.
                            toggleEmailHasFocus(it.hasFocus)
                            if (it.hasFocus) {
                                toggleEmailEditField(it.hasFocus)
                            }
                        },
                    textStyle = t2Style.bodyRegular.copy(
                        color = colorResource(id = R.color.grey900)
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(colorResource(id = R.color.blue)),
                    decorationBox = { innerTextField ->
                        Box {
                            innerTextField()
                            // The hint is shown only while the email is empty and the editor is
                            // closed; an open, empty field instead shows the mandatory-field error
                            // below.
                            if (email.isEmpty() && !isEmailEditFieldOpen) {
                                Text(
                                    text = stringResource(R.string.hint_user_email),
                                    color = colorResource(id = R.color.grey500),
                                    style = t2Style.bodyRegular
                                )
                            }
                        }
                    }
                )
                // The edit icon and the warning icon share the CenterEnd slot, and their
                // conditions (editor closed versus editor open) never hold together.
                if (!isEmailEditFieldOpen) {
                    Icon(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(top = 10.dp),
                        painter = painterResource(id = R.drawable.ic_edit),
                        tint = colorResource(id = R.color.grey900),
                        contentDescription = null
                    )
                }
                if (isEmailEditFieldOpen && (!isEmailValid || email.isEmpty())) {
                    Icon(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(top = 10.dp),
                        painter = painterResource(id = R.drawable.ic_important_message_22dp),
                        tint = colorResource(id = R.color.red),
                        contentDescription = null
                    )
                }
            }
            // The branches are checked in order, so blue wins over red. Example: editor open,
            // field focused, isEmailValid true and email "" gives blue; the same case without
            // focus gives red.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = if (isEmailEditFieldOpen && isEmailValid && emailHasFocus) {
                    R.color.blue
                } else if (isEmailEditFieldOpen && (!isEmailValid || email.isEmpty())) {
                    R.color.red
                } else {
                    R.color.grey400
                }
            )
            // This and the next message are exclusive: an empty email shows the mandatory-field
            // error, and a non-empty invalid one shows the invalid-email error.
            if (isEmailEditFieldOpen && email.isEmpty()) {
                VerticalSpacer(height = 4.dp)
                Text(
                    text = stringResource(id = R.string.internet_security_error_mandatory_field),
                    color = colorResource(id = R.color.red),
                    style = t2Style.subheadlineRegular
                )
            }
            if (isEmailEditFieldOpen && !isEmailValid && email.isNotEmpty()) {
                VerticalSpacer(height = 4.dp)
                Text(
                    text = stringResource(id = R.string.error_invalid_email),
                    color = colorResource(id = R.color.red),
                    style = t2Style.subheadlineRegular
                )
            }
            // Cancel and Save are shown only while the editor is open; both close it and clear
            // focus, which hides the keyboard.
            if (isEmailEditFieldOpen) {
                VerticalSpacer(height = 16.dp)
                MainButton(
                    title = stringResource(R.string.btn_cancel),
                    modifier = Modifier.border(
                        width = 1.dp,
                        color = colorResource(id = R.color.grey400)
                    ),
                    backgroundColorRes = R.color.grey100,
                    textColorRes = R.color.grey900,
                    onClicked = {
                        toggleEmailEditField(false)
                        focusManager.clearFocus()
                        onRevertEmail()
                    }
                )
                VerticalSpacer(height = 8.dp)
                // Enabled only for a valid, non-empty email, and the colours follow the same test.
                // onSaveEmail runs before the editor is closed, which the parent's save lambda
                // relies on.
                MainButton(
                    title = stringResource(id = R.string.change_password_button),
                    enabled = isEmailValid && email.isNotEmpty(),
                    backgroundColorRes = if (isEmailValid && email.isNotEmpty()) {
                        R.color.grey900
                    } else {
                        R.color.grey400
                    },
                    textColorRes = if (isEmailValid && email.isNotEmpty()) {
                        R.color.grey100
                    } else {
                        R.color.grey500
                    },
                    onClicked = {
                        onSaveEmail()
                        toggleEmailEditField(false)
                        focusManager.clearFocus()
                    }
                )
            }
        }
    }
}

/**
 * EmailEditSection ends
 */

@Composable
private fun BackNavigationSection(
    onNavigateBack: () -> Unit
) {
    // The row has its own interaction source and an unbounded ripple, so the whole row is the tap
    // target and the ripple may draw past its edges.
    val source = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = source,
                indication = @Suppress("DEPRECATION_ERROR") rememberRipple(
                    bounded = false
                ),
                onClick = onNavigateBack
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The arrow drawable is rotated 90 degrees and tinted grey900; its content description is
        // the fixed string "Back".
        Image(
            painter = painterResource(id = R.drawable.ic_arrow),
            contentDescription = "Back",
            modifier = Modifier.rotate(degrees = 90f),
            colorFilter = ColorFilter.tint(color = colorResource(id = R.color.grey900))
        )
        Text(
            text = stringResource(id = R.string.btn_navigate_back),
            color = colorResource(id = R.color.grey900),
            style = t2Style.bodyMedium
        )
    }
}

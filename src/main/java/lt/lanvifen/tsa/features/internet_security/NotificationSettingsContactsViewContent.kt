/*
 * Renders the contact part of the internet security notification settings: an email field when
 * reports are checked, a phone field when alerts are checked, and a save button. The stored
 * settings and both checkbox states come in through the constructor. The typed email and phone,
 * their validation results and the cursor colors live in remembered Compose state inside Content.
 * Each recomposition compares the inputs against the stored settings to decide whether the button
 * is enabled. On save, focus is cleared, both validators run, and onSaveClick gets a new settings
 * object only when the validation rules pass.
 */
package lt.lanvifen.tsa.features.internet_security

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.security.InternetSecurityNotificationSettings
import lt.lanvifen.tsa.common.utils.FieldValidationResult
import lt.lanvifen.tsa.common.utils.theme.t2Style
import lt.lanvifen.tsa.common.utils.theme.calloutRegular
import lt.lanvifen.tsa.common.views.composable.defaultInputTextFieldColors
import lt.lanvifen.tsa.common.views.composable.InputTextField
import lt.lanvifen.tsa.common.views.composable.button.MainButton
import lt.lanvifen.tsa.common.views.composable.util.HorizontalDivider
import lt.lanvifen.tsa.common.views.composable.util.VerticalSpacer

/**
 * The checkbox states are read-only values owned by the caller, so the visible blocks only change
 * when the caller supplies new values.
 */
class NotificationSettingsContactsViewContent(
    private val settings: InternetSecurityNotificationSettings,
    private val reportsChecked: Boolean,
    private val alertsChecked: Boolean,
    private val validatePhone: (String) -> FieldValidationResult,
    private val validateEmail: (String) -> FieldValidationResult,
    private val onSaveClick: (InternetSecurityNotificationSettings) -> Unit,
) {

    /**
     * This is declared on ColumnScope so its spacers, dividers and blocks stack directly in the
     * caller's column; it can only be called from inside one.
     */
    @Composable
    fun ColumnScope.Content() {
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // Seeded from settings on first composition only; remember has no key, so a later change
        // to settings does not reset what was typed.
        var phone by remember { mutableStateOf(settings.phone) }
        // Both results start VALID, so no error shows before the first save press. They are
        // recomputed only in the save handler, so an error stays visible while the user edits
        // until the next press.
        var phoneValidation: FieldValidationResult by remember { mutableStateOf(FieldValidationResult.VALID) }
        var email by remember { mutableStateOf(settings.email) }
        var emailValidation: FieldValidationResult by remember { mutableStateOf(FieldValidationResult.VALID) }

        // Cursor colors are resource ids chosen by resolveErrorColor from focus, starting from the
        // unfocused value.
        var emailTextFieldColor: Int by remember {
            mutableStateOf(InternetSecuritySettingsComposables.resolveErrorColor(false))
        }
        var phoneTextFieldColor: Int by remember {
            mutableStateOf(InternetSecuritySettingsComposables.resolveErrorColor(false))
        }

        // Recomputed on every recomposition, which is triggered by typing into either field or by
        // the caller passing new checkbox values.
        val isDataChanged = checkIsDataChanged(email, phone, reportsChecked, alertsChecked)

        // The divider and button also stay when both boxes are unchecked but data changed, so
        // turning an option off can be saved. Example: stored reportsEnabled is true and the user
        // unchecks reports, so isDataChanged is true and the button remains.
        if (alertsChecked || reportsChecked || isDataChanged) {
            VerticalSpacer(height = 20.dp)
            HorizontalDivider(modifier = Modifier.fillMaxWidth())
            VerticalSpacer(height = 20.dp)
        }

        // The info text appears only while at least one channel is selected.
        if (reportsChecked || alertsChecked) {
            Column(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        testTag = UiTestSemantics.INTERNET_SECURITY_NOTIFICATION_INFO_TEXT
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.internet_security_notification_settings_info),
                    style = t2Style.calloutRegular,
                    color = colorResource(R.color.text_primary),
                    lineHeight = 20.sp
                )
            }
            VerticalSpacer(height = 20.dp)
        }

        // Shared by both fields; Done only clears focus and neither validates nor saves.
        val keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() }
        )

        // The email state is declared outside this branch, so hiding the block keeps the typed
        // text and re-checking reports shows it again.
        if (reportsChecked) {
            Column(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        testTag = UiTestSemantics.INTERNET_SECURITY_NOTIFICATION_EMAIL_BLOCK
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.internet_security_notification_settings_email_hint),
                    style = t2Style.calloutRegular,
                    color = colorResource(R.color.grey700)
                )
                InputTextField(
                    value = email,
                    onValueChange = { email = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) {
                            testTag = UiTestSemantics.INTERNET_SECURITY_NOTIFICATION_EMAIL_INPUT
                            // The description mirrors the current typed value, so accessibility
                            // services and UI tests read what was entered.
                            contentDescription = email
                        }
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // Updates the cursor color each time this field gains or loses focus.
                            emailTextFieldColor = InternetSecuritySettingsComposables.resolveErrorColor(it.isFocused)
                        },
                    isError = emailValidation.isError(),
                    errorMessage = InternetSecuritySettingsComposables.resolveEmailError(emailValidation),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = keyboardActions,
                    leadingIconPlaceholder = painterResource(id = R.drawable.ic_edit),
                    colors = defaultInputTextFieldColors(
                        placeholderTextColor = colorResource(id = R.color.blue),
                        cursorColor = colorResource(id = emailTextFieldColor)
                    )
                )
            }
            VerticalSpacer(height = 20.dp)
        }

        if (alertsChecked) {
            Column(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        testTag = UiTestSemantics.INTERNET_SECURITY_NOTIFICATION_PHONE_BLOCK
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.internet_security_notification_settings_phone_hint),
                    style = t2Style.calloutRegular,
                    color = colorResource(R.color.text_secondary)
                )
                // Phone input uses a decimal keyboard, while its state and validation follow the
                // same pattern as the email field.
                InputTextField(
                    value = phone,
                    onValueChange = { phone = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) {
                            testTag = UiTestSemantics.INTERNET_SECURITY_NOTIFICATION_PHONE_INPUT
                            // The description mirrors the typed phone number, as for the email
                            // field.
                            contentDescription = phone
                        }
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // Updates the phone cursor color whenever this field's focus changes.
                            phoneTextFieldColor = InternetSecuritySettingsComposables.resolveErrorColor(it.isFocused)
                        },
                    isError = phoneValidation.isError(),
                    errorMessage = InternetSecuritySettingsComposables.resolvePhoneError(phoneValidation),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = keyboardActions,
                    // Country code shown in front of the entered number
                    placeholder = "+370 ",
                    leadingIconPlaceholder = painterResource(id = R.drawable.ic_edit),
                    colors = defaultInputTextFieldColors(
                        placeholderTextColor = colorResource(id = R.color.blue),
                        cursorColor = colorResource(id = phoneTextFieldColor)
                    )
                )
            }
            VerticalSpacer(height = 20.dp)
        }

        // The button is enabled only when something differs from the stored settings. Example:
        // stored phone "600" and typed "601" gives an enabled button.
        if (alertsChecked || reportsChecked || isDataChanged) {
            MainButton(
                title = stringResource(R.string.internet_security_save_button),
                enabled = isDataChanged
            ) {
                // Clearing focus first hides the keyboard and fires the onFocusChanged handlers
                // before validation results are set.
                focusManager.clearFocus()
                // Both validators run on every press, whichever blocks are visible. Storing the
                // results in state makes the fields show their error messages on the next
                // recomposition.
                phoneValidation = validatePhone(phone)
                emailValidation = validateEmail(email)

                // A valid phone is required in every case, while a failing email is ignored when
                // reports are off. Example: with alerts only, a valid phone and an invalid email,
                // the save proceeds. If a required check fails, nothing is called and the field
                // error is the only feedback.
                if (phoneValidation.isValid()) {
                    if (emailValidation.isValid() || !reportsChecked) {
                        // The saved object carries both typed values, even for a channel that is
                        // unchecked.
                        onSaveClick(
                            InternetSecurityNotificationSettings(
                                reportsEnabled = reportsChecked,
                                alertsEnabled = alertsChecked,
                                phone = phone,
                                email = email
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns true when any of the four values differs from the constructor settings. Example:
     * stored reports true and alerts false with email and phone unchanged; checking alerts makes
     * true differ from false, so the result is true.
     */
    private fun checkIsDataChanged(
        email: String,
        phone: String,
        reportsChecked: Boolean,
        alertsChecked: Boolean
    ): Boolean {
        // Plain string equality, so an added trailing space counts as a change and enables saving.
        return !(
                email == settings.email &&
                        phone == settings.phone &&
                        reportsChecked == settings.reportsEnabled &&
                        alertsChecked == settings.alertsEnabled
                )
    }
}

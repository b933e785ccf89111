/*
 * Builds the password input of the login form by configuring InputField with a password keyboard,
 * the password autofill type and a test tag. Both the keyboard's Done action and a hardware Enter
 * press call validateAndCallOnLoginClick. The text state, validation state, validator and focus
 * requester come from the caller and are passed through unchanged.
 */
package app.login3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import validation.ValidationResult

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun passwordField(
    textState: MutableState<TextFieldValue>,
    passwordValidationState: MutableState<ValidationResult?>,
    focusRequester: FocusRequester,
    validateAndCallOnLoginClick: () -> Unit,
    validatePassword: (String) -> ValidationResult,
) {
    val passwordFieldPlaceHolderTxt = stringResource(R.string.password_text)
    InputField(
        title = passwordFieldPlaceHolderTxt,
        modifier = Modifier
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 0.dp)
            .testTag("password"),
        value = textState,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                validateAndCallOnLoginClick()
            },
        ),
        onPreviewKeyEvent = {
            if (it.key == Key.Enter) {
                // Enter is consumed on both key down and key up, but only key down submits, so one
                // press triggers a single login attempt and the key never reaches the field.
                if (it.type == KeyEventType.KeyDown) {
                    validateAndCallOnLoginClick()
                }
                true
            } else {
                // Every other key returns false and reaches the field as normal input.
                false
            }
        },
        validation = passwordValidationState,
        validator = validatePassword,
        focusRequester = focusRequester,
        autofillTypes = listOf(AutofillType.Password)
    )
}

/*
 * Builds the email input by handing InputField an email keyboard, a Next IME action, a key handler
 * and the email validator, so both the IME Next action and hardware keys move focus to the field
 * behind nextElementFocusRequester. Text and validation state belong to the caller and are only
 * passed through.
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
import androidx.compose.ui.input.key.key
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import c8.ValidationState
import c8.Validators
import com.action.consumerapp.R

/**
 * The opt-in covers experimental Compose UI APIs such as the autofill type used below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EmailField(
    textState: MutableState<TextFieldValue>,
    nextElementFocusRequester: FocusRequester,
    emailValidationState: MutableState<ValidationState>,
) {
    // Most arguments are positional, so their order must match InputField's parameter list. The
    // test tag lets UI tests find this field.
    InputField(
        stringResource(id = R.string.email_text),
        Modifier
            .padding(start = 20.dp, top = 16.dp, end = 20.dp)
            .testTag("email"),
        textState,
        KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        KeyboardActions(onNext = { nextElementFocusRequester.requestFocus() }),
        { keyEvent ->
            // Tab or Enter moves focus to the next field
            if (keyEvent.key == Key.Tab || keyEvent.key == Key.Enter) {
                nextElementFocusRequester.requestFocus()
                // Returning true reports the key as handled.
                true
            } else {
                // Any other key is reported as unhandled and passes on, so ordinary typing is
                // unaffected.
                false
            }
        },
        emailValidationState,
        Validators.email,
        autofillTypes = listOf(AutofillType.EmailAddress),
    )
}

/*
 * Builds a titled single-line text field whose text, validation result and focus are driven by
 * caller-owned state. Typing and autofill both write into the shared value state and clear the
 * validation result. Validation is recomputed only when the field loses focus after having gained
 * it once. An Invalid result both reddens the border and shows its message below.
 * InputFieldSurface draws the border, the inner text and, for password fields that were not
 * autofilled, a toggle that flips masking.
 */
package app.login3

import app.theme.ColorPalette
import app.theme.TextStyles
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.validation.ValidationResult
import kotlinx.coroutines.launch
import ui.focus.autofill

/**
 * Callers that must read or reset the text or the error from outside pass their own states; the
 * defaults are remembered per call site. The default validator, StringFillMapper, always returns
 * Valid, so without a validator no error ever appears.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun InputField(
    title: String,
    modifier: Modifier = Modifier,
    value: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue()) },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onPreviewKeyEvent: (KeyEvent) -> Boolean = NoOpKeyEventHandler,
    validation: MutableState<ValidationResult?> = remember { mutableStateOf(null) },
    validator: (String) -> ValidationResult = StringFillMapper,
    focusRequester: FocusRequester = FocusRequester(),
    autofillTypes: List<AutofillType> = emptyList()
) {
    // Tied to this composition, so a pending bring-into-view job is cancelled when the field
    // leaves it.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the requester attached by modifier is the same one FocusDelayCoroutine later
    // asks to scroll.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.surface)
            .semantics {
                // Lets accessibility services set the text. Unlike onValueChange, this path clears
                // neither validation nor the autofill flag.
                setText(action = TextChangeHandler(value))
            }
    ) {
        Text(text = title, style = TextStyles.label)

        // Validation only runs on blur once the field has been focused at least once.
        val hasBeenFocused = remember { mutableStateOf(false) }
        val passwordVisible = remember { mutableStateOf(false) }

        // Password mode follows the keyboard type alone: KeyboardType.Password masks the text and
        // offers the toggle, while Email never does.
        val isPassword = keyboardOptions.keyboardType == KeyboardType.Password
        val visualTransformation = if (isPassword && !passwordVisible.value) {
            PasswordVisualTransformation()
        } else {
            VisualTransformation.None
        }

        // Set by an autofill fill and cleared once the text really changes; while true, a password
        // field hides its toggle.
        val isAutofilled = remember { mutableStateOf(false) }
        val isError = validation.value is ValidationResult.Invalid

        // On focus gain, schedules the scroll and marks the field visited. On focus loss,
        // validates only after a first visit, so an untouched field never reports an error.
        fun handleFocusChanged(focusState: FocusState) {
            if (focusState.isFocused) {
                // Launched because this handler cannot suspend and the scroll first waits 200 ms.
                coroutineScope.launch(block = FocusDelayCoroutine(bringIntoViewRequester))
                hasBeenFocused.value = true
            } else if (hasBeenFocused.value) {
                validation.value = validator(value.value.text)
            }
        }

        // An autofill fill replaces the whole value with the cursor at the end, re-masks a
        // password and clears validation.
        BasicTextField(
            value = value.value,
            onValueChange = {
                if (it.text != value.value.text) {
                    // Compared by text, so cursor or selection moves keep the autofill flag.
                    // Validation is still cleared on every change, so an error vanishes until the
                    // next blur.
                    isAutofilled.value = false
                }
                value.value = it
                validation.value = null
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .height(40.dp)
                .onFocusChanged(::handleFocusChanged)
                .onPreviewKeyEvent(onPreviewKeyEvent)
                .bringIntoViewRequester(bringIntoViewRequester)
                .focusRequester(focusRequester)
                .autofill(
                    autofillTypes = autofillTypes,
                    onFill = {
                        value.value = TextFieldValue(it, TextRange(it.length, it.length))
                        isAutofilled.value = true
                        passwordVisible.value = false
                        validation.value = null
                    }
                ),
            textStyle = TextStyles.input.copy(color = ColorPalette.text),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            decorationBox = { innerTextField ->
                InputFieldSurface(
                    isAutofilled = isAutofilled,
                    isPassword = isPassword,
                    isError = isError,
                    passwordVisible = passwordVisible,
                    innerTextField = innerTextField
                )
            }
        )

        (validation.value as? ValidationResult.Invalid)?.let {
            // Shown only for Invalid; Valid and null leave no space below the field.
            Text(
                text = stringResource(it.messageRes),
                modifier = Modifier.padding(top = 4.dp),
                color = ColorPalette.error,
                style = TextStyles.caption
            )
        }
    }
}

/**
 * Decoration for BasicTextField: innerTextField is placed once inside a weighted box that takes
 * the width the toggle leaves. The border switches to the error colour while isError holds.
 */
@Composable
fun InputFieldSurface(
    isAutofilled: MutableState<Boolean>,
    isPassword: Boolean,
    isError: Boolean,
    passwordVisible: MutableState<Boolean>,
    innerTextField: @Composable () -> Unit
) {
    Surface(
        shape = RoundedCornerShape(3.dp),
        border = BorderStroke(1.dp, if (isError) ColorPalette.error else ColorPalette.outline)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
            ) {
                innerTextField()
            }
            // Hidden for autofilled passwords, so filled text cannot be unmasked until an edit
            // clears isAutofilled.
            if (isPassword && !isAutofilled.value) {
                IconToggleButton(
                    checked = passwordVisible.value,
                    onCheckedChange = { passwordVisible.value = it }
                ) {
                    Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                }
            }
        }
    }
}

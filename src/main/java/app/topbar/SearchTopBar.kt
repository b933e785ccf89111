/*
 * Renders a search bar as a row with a back button beside an outlined text field, which reports
 * only its text to the caller. On first composition it requests focus through the same object
 * given to the field, so the field can take focus as soon as it appears.
 */
package app.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.login3.outlinedTextField
import app.theme.ColorPalette
import t1.w_2

@Composable
fun SearchTopBar(
    placeholderText: String,
    textFieldValue: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue()) },
    isSearchActive: Boolean = false,
    onBackClick: () -> Unit = {},
    onTextChange: (String) -> Unit = {}
) {
    val searchTopBarEffect = w_2()

    // The constant key makes this run once when SearchTopBar enters composition, and it is not
    // relaunched on recomposition.
    LaunchedEffect(true) {
        searchTopBarEffect.requestFocus()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.colorWhite),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBackClick, content = BackButtonComposables.backButtonContent)

        // The field stays disabled unless callers pass isSearchActive = true, because that
        // parameter defaults to false.
        outlinedTextField(
            placeholder = placeholderText,
            enabled = isSearchActive,
            textState = textFieldValue,
            onValueChange = { onTextChange(it.text) },
            focusRequester = searchTopBarEffect
        )
    }
}

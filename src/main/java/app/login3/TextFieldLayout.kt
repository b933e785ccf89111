/*
 * Lays out a text field row, with an optional underline drawn over its bottom edge. The row holds
 * the inner text and, when showPasswordVisibility is true, a spacer and a masking toggle button.
 * isVisible chooses between a white and a transparent background. isPassword is the state the
 * toggle flips and the icon reads.
 */
package app.login3

import app.theme.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TextFieldLayout(
    isVisible: MutableState<Boolean>,
    isPassword: MutableState<Boolean>,
    innerText: @Composable () -> Unit,
    showSecondaryContent: Boolean,
    showPasswordVisibility: Boolean
) {
    Box {
        Row(
            Modifier
                .background(
                    if (isVisible.value) {
                        ColorPalette.colorWhite
                    } else {
                        Color.Transparent
                    },
                )
                .padding(
                    start = 12.dp,
                    end = if (showPasswordVisibility) {
                        // With the toggle shown, the end padding is 0 dp, otherwise it is 12 dp.
                        0.dp
                    } else {
                        12.dp
                    }
                )
                .fillMaxWidth(),
        ) {
            innerText()
            if (showPasswordVisibility) {
                // The weighted spacer takes the leftover width, pushing the button to the row's
                // end.
                Spacer(Modifier.weight(1f))
                // Keying remember on isPassword keeps one toggle across recompositions and builds
                // a new one only when a different state object arrives.
                IconButton(onClick = remember(isPassword) { PasswordVisibilityToggle(isPassword) }) {
                    PasswordVisibilityIcon(isPassword)
                }
            }
        }
        // It is declared after the row in the same Box, so it overlays the row's lower 3 dp
        // instead of adding height.
        if (showSecondaryContent) {
            // Underline drawn along the bottom edge
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .background(ColorPalette.colorUnderline)
                    .align(Alignment.BottomStart),
            )
        }
    }
}

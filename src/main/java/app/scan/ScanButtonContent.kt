/*
 * Wraps a click action in an object that, when invoked during composition, draws an outlined
 * button. The button has a white background, orange content, a 1 dp lilac border and no elevation,
 * and its label comes from ScanComposables.logInButton. Each click runs the action given at
 * construction.
 */
package app.scan

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.buttonCornerRadius
import app.theme.colorLilac
import app.theme.colorOrange
import app.theme.colorWhite

// Log-in button
internal class ScanButtonContent(
    private val action: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Content padding is 10 dp left and right and zero top and bottom, so the button's height
        // follows the label's 12 sp line height.
        Button(
            onClick = action,
            modifier = Modifier.padding(horizontal = 24.dp).padding(
                end = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorWhite,
                contentColor = colorOrange
            ),
            contentPadding = PaddingValues(10.dp, 0.dp, 10.dp, 0.dp),
            shape = RoundedCornerShape(buttonCornerRadius),
            border = BorderStroke(1.dp, colorLilac),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            content = ScanComposables.logInButton
        )
    }
}

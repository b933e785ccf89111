/*
 * Renders a full-screen error state: a title, an explanation and a retry button centred in a Box,
 * plus an optional close icon. The caller's onRetry goes straight to the button, whose label comes
 * from retryButtonLambda. Passing onClose both shows the close icon and handles its taps.
 */
package app.ui.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.Dimensions
import app.theme.TextStyles
import com.action.consumerapp.R

@Composable
fun FullPageError(onRetry: () -> Unit, onClose: (() -> Unit)? = null) {
    Box(modifier = Modifier.fillMaxSize()) {
        // A null onClose leaves out the close icon, so the retry button is then the only control
        // on the screen.
        if (onClose != null) {
            // Without its own alignment the icon sits in the Box's top-start corner. Because
            // padding comes before clickable, the 8dp margin around the icon is outside the tap
            // area.
            Image(
                painter = painterResource(id = R.drawable.ic_small_close_cross),
                contentDescription = stringResource(id = R.string.close_a11y_description),
                modifier = Modifier.padding(8.dp).clickable { onClose() },
                colorFilter = ColorFilter.tint(ColorPalette.colorSand)
            )
        }
        // Declared after the icon, so the centred column is drawn on top of it wherever the two
        // overlap.
        Column(modifier = Modifier.align(Alignment.Center)) {
            Text(
                text = stringResource(id = R.string.full_page_error_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyles.heading2
            )
            Text(
                text = stringResource(id = R.string.full_page_error_text),
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 0.dp),
                textAlign = TextAlign.Center,
                style = TextStyles.bodyMedium
            )
            // Padding comes before heightIn, so the minimum height applies to the button surface
            // itself. The 16dp top and bottom margins sit outside that surface.
            Button(
                onClick = onRetry,
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 34.dp, top = 16.dp, end = 34.dp, bottom = 16.dp)
                    .heightIn(min = Dimensions.buttonMinHeight),
                shape = RoundedCornerShape(Dimensions.buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(backgroundColor = ColorPalette.colorOrange),
                content = retryButtonLambda
            )
        }
    }
}

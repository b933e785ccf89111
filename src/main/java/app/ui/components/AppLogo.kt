/*
 * Draws the app logo scaled into the requested box.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.action.consumerapp.R

/**
 * The brand logo at the given size; decorative, so screen readers skip it.
 */
@Composable
fun AppLogo(width: Dp, height: Dp, modifier: Modifier = Modifier) {
    // The default Fit scaling keeps the logo's aspect ratio inside width by height, so a box of
    // another shape leaves empty space on two sides.
    Image(
        painter = painterResource(R.drawable.default_action_logo),
        contentDescription = null,
        modifier = modifier.size(width, height),
    )
}

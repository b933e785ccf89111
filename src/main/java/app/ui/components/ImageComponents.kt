/*
 * Draws a decorative full-width image at a fixed height; its null contentDescription lets
 * accessibility services skip it.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun ImageIcon(image: Painter) {
    Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier
                    .padding(start = 24.dp, top = 40.dp, end = 24.dp)
                    .height(170.dp)
                    .fillMaxWidth()
    )
}

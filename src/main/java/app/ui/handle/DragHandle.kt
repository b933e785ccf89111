package app.ui.handle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/**
 * The grey bar at the top of a bottom sheet that shows it can be dragged.
 */
@Composable
fun DragHandle(modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Box(
        modifier = modifier
            .size(width = 40.dp, height = 4.dp)
            .background(ColorPalette.colorLilac, RoundedCornerShape(2.dp)),
    )
}

/*
 * Draws a clickable icon whose colour follows the enabled flag: navy while it reacts to clicks,
 * lilac while it does not.
 */
package components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/**
 * An icon that acts as a button; a disabled one is drawn greyed out.
 */
@Composable
fun IconActionButton(
    onClick: () -> Unit,
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    iconSize: Dp = 24.dp,
    enabled: Boolean = true,
) {
    // The caller's modifier is kept and iconSize is added to it, and the icon inside gets the same
    // size, so the button and its icon match.
    IconButton(onClick = onClick, modifier = modifier.size(iconSize), enabled = enabled) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(iconSize),
            tint = if (enabled) ColorPalette.colorNavy else ColorPalette.colorLilac,
        )
    }
}

/*
 * Draws one bullet row from any icon painter and small body text. BulletPointList passes it the
 * orange checkmark.
 */
package app.checklist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.TextStyles

@Composable
fun IconBulletPoint(
    iconPainter: Painter,
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
    ) {
        // Keeps the icon 8dp from the text. Only the icon asks for baseline alignment in the row.
        Image(painter = iconPainter, contentDescription = null, modifier = Modifier.padding(end = 8.dp).alignByBaseline())
        Text(
            modifier = Modifier.testTag("bulletPointText"),
            text = text,
            style = TextStyles.bodySmall
        )
    }
}

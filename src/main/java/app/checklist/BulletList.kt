/*
 * Renders a list of strings as IconBulletPoint rows, each with the orange checkmark icon,
 * separated by ivory dividers.
 */
package app.checklist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.action.consumerapp.R

@Composable
fun BulletPointList(
    bulletPoints: List<String>,
    modifier: Modifier = Modifier,
    spacing: Float = 12f,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        bulletPoints.forEachIndexed { i, text ->
            IconBulletPoint(painterResource(R.drawable.ic_checkmark_orange), text)
            // Skips the divider after the last item, so n items get n-1 dividers. The spacing pads
            // each divider above and below, so the default 12f leaves 24dp between rows.
            if (i != bulletPoints.size - 1) {
                Divider(Modifier.padding(vertical = spacing.dp), color = ColorPalette.colorIvory)
            }
        }
    }
}

/*
 * Draws a tappable, full-width menu row with a title on the left and a tinted icon on the right,
 * inside a rounded, elevated surface. Its minimum height, corner radius and elevation come from
 * MenuItemTokens. The caller's modifier is applied first, and onClick defaults to doing nothing.
 */
package ui.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.MenuItemTokens
import app.theme.TextStyles

@Composable
fun MenuItem(
    text: String,
    iconPainter: Painter,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
){
    // clickable comes after fillMaxWidth and heightIn, so the tap area covers the full width and
    // at least the minimum height.
    Surface(
        modifier = modifier
            .testTag("menu_item_view_testTag")
            .fillMaxWidth()
            .heightIn(min = MenuItemTokens.minHeight)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(MenuItemTokens.cornerRadius),
        elevation = MenuItemTokens.elevation
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 10.dp, end = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the icon leaves, so long titles wrap
            // instead of pushing the icon off the row.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 10.dp),
                style = TextStyles.titleLarge
            )
            // A null contentDescription marks the icon as decorative for accessibility, leaving
            // the title as the row's label.
            Icon(
                painter = iconPainter,
                contentDescription = null,
                tint = ColorPalette.menuIcon
            )
        }
    }
}

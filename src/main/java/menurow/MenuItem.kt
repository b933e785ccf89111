package menurow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * A settings row with a title and a trailing icon; see ui.menu.MenuItem.
 */
@Composable
fun MenuItem(title: String, icon: Painter, modifier: Modifier = Modifier, onClick: () -> Unit = {}) =
    ui.menu.MenuItem(title, icon, modifier, onClick)

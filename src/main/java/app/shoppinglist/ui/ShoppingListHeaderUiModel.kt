/*
 * A marker object for the struck-through header row, plus the Compose content that row shows.
 */
package app.shoppinglist.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.action.consumerapp.R

/** The row that heads the struck-through items in the list. */
object ShoppingListHeaderUiModel

/** What the header row shows. */
internal val strikethroughHeaderContent: @Composable () -> Unit = {
    AppTheme {
        // Inside AppTheme the text takes the theme's styling; the padding is 16dp at the sides and
        // 12dp at top and bottom.
        Text(
            text = stringResource(R.string.share_shopping_list_struck_through),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        )
    }
}

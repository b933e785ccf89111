/*
 * Draws a list section heading with fixed padding and the heading1 style.
 */
package texts

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TextStyles

/**
 * A section title in a list, with the list's side padding.
 */
@Composable
fun SimpleText(text: String) {
    // The 20 dp sides match the list's side padding; 18 dp above and 12 dp below set it apart from
    // the rows around it.
    Text(
        text = text,
        modifier = Modifier.padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 12.dp),
        style = TextStyles.heading1,
    )
}

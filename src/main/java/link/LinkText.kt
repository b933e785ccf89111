package link

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.LinkButton

/** Underlined text that opens something when tapped; see LinkButton. */
@Composable
fun LinkText(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    LinkButton(text = text, modifier = modifier, onClick = onClick)

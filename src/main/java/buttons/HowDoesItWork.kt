package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.LinkButton

/**
 * The "how does it work" link under a screen's content.
 */
@Composable
fun HowDoesItWork(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    LinkButton(text = text, modifier = modifier, onClick = onClick)

package controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.SecondaryButton

/** Outlined button: the secondary button style. */
@Composable
fun OutlinedButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    SecondaryButton(text, modifier, onClick)

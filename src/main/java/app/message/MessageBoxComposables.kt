package app.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A coloured message box with its icon and text; see MessageBoxContent.
 */
@Composable
fun MessageBoxes(messageBox: MessageBox, modifier: Modifier = Modifier) = MessageBoxContent(messageBox, modifier)

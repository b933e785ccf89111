/*
 * Pairs each chip size with the text style its label is drawn in.
 */
package app.ui.chip

import androidx.compose.ui.text.TextStyle
import app.theme.TextStyles

/** Text size of a chip. */
enum class ChipSize(val textStyle: TextStyle) {
    Small(TextStyles.bodyMedium),
    Large(TextStyles.heading4),
}

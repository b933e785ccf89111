/*
 * Renders a given label as a centred orange heading with 16 dp padding, for use as column content.
 */
package app.pribevik.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.modifier.paddingDp
import app.theme.ColorPalette
import app.theme.TextStyles

/**
 * Holds only the label text, and every other style choice is fixed inside invoke.
 */
internal class TitledLabelContent(
    private val label: String
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override operator fun invoke(columnScope: ColumnScope) {
        Text(
            label,
            Modifier.paddingDp(16),
            color = ColorPalette.colorOrange,
            textAlign = TextAlign.Center,
            style = TextStyles.heading2
        )
    }
}

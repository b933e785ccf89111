package app.ui.teaser

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object PageTeaserComposables {
    /**
     * A page teaser whose secondary text, when given, shows below the title; see PageTeaser.
     */
    @Composable
    fun Teaser(
        title: String,
        imagePainter: Painter,
        color: Color,
        modifier: Modifier?,
        subtitle: PageTeaserText?,
        buttonText: String?,
        onClick: () -> Unit,
    ) = PageTeaser(title, imagePainter, color, modifier ?: Modifier, subtitle, buttonText, onClick)
}

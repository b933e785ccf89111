package app.ui.teaser

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.ColorPalette
import app.theme.TextStyles

/**
 * Each subclass fixes the style. Only the text varies per instance.
 */
sealed class PageTeaserText {
    abstract val text: String
    abstract val color: Color
    abstract val fontSize: Float
    abstract val textStyle: TextStyle

    /**
     * Secondary text below the title, is the same color and shape as title
     */
    data class Large(override val text: String) : PageTeaserText() {
        override val textStyle = TextStyles.heading2.copy(color = ColorPalette.colorWhite)
        override val color = ColorPalette.colorNavy
        /**
         * TeaserBody uses fontSize as the label's horizontal padding in dp, so this gives 24.dp on
         * each side.
         */
        override val fontSize = 24f
    }

    /**
     * secondary text below the title, color is different to the title text
     */
    data class Medium(override val text: String) : PageTeaserText() {
        override val textStyle = TextStyles.titleSmall.copy(color = ColorPalette.colorWhite)
        override val color = ColorPalette.colorInk
        override val fontSize = 12f
    }
}

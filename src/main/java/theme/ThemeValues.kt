/*
 * Gathers the fixed spacing, colours, text styles and shape that the search bar, scan and stepper
 * widgets read, mostly as references to ColorPalette and TextStyles entries.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles

/** Corner radii and paddings. */
object Spacing {
    /**
     * A single 8 dp step.
     */
    val default = 8.dp
}

/** Fixed sizes such as the gap below a list. */
object Sizing {
    val default = 16.dp
}

val SearchBarBackground = ColorPalette.colorWhite
val SearchPromptTextStyle = TextStyles.bodyMedium
val ScanRippleColor = ColorPalette.colorNavy

val StepperLabelStyle = TextStyles.heading4Medium
/**
 * 24 dp corners give fully rounded ends on any stepper up to 48 dp high.
 */
val StepperShape: Shape = RoundedCornerShape(24.dp)

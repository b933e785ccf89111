/*
 * Defines the app's text styles, building most by copying a base TextStyle and overriding a few
 * fields, then exposing role names for screens. Colours and fonts come from ColorPalette and
 * FontFamilies. Object properties initialise top to bottom, so a style must stay declared above
 * any style that copies it; copying one declared later would read an uninitialised value.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.sp

import androidx.compose.ui.text.style.TextDecoration

object TextStyles {
    val heading1 =
        TextStyle(
            color = ColorPalette.colorNavy,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamilies.ubuntuFontFamily,
            letterSpacing = (-0.21).sp,
            lineHeight = 32.sp,
        )

    /**
     * Keeps heading1's colorNavy, Bold weight and Ubuntu family; only size, spacing and line
     * height change.
     */
    val heading2 =
        heading1.copy(
            fontSize = 24.sp,
            letterSpacing = (-0.24).sp,
            lineHeight = 28.sp,
        )

    /**
     * Copies heading2, not heading1, so it inherits letterSpacing -0.24sp: the result is 18sp,
     * Normal weight, 20sp line height, colorNavy.
     */
    val heading3 =
        heading2.copy(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
        )

    /**
     * fontWeight is left unset here, so the three variants below differ from this base and from
     * each other only in weight.
     */
    val heading4 =
        TextStyle(
            color = ColorPalette.colorNavy,
            fontSize = 16.sp,
            fontFamily = FontFamilies.ubuntuFontFamily,
            lineHeight = 20.sp,
        )

    val heading4Light = heading4.copy(fontWeight = FontWeight.Light)
    val heading4Medium = heading4.copy(fontWeight = FontWeight.Medium)
    val heading4Bold = heading4.copy(fontWeight = FontWeight.Bold)

    /**
     * Traced: heading4Light gives 16sp, Light, 20sp line height; this swaps colour to colorMint
     * and adds Italic, matching the light italic Ubuntu face.
     */
    val bodyLarge =
        heading4Light.copy(
            color = ColorPalette.colorMint,
            fontStyle = FontStyle.Italic,
        )

    val bodyMedium =
        TextStyle(
            color = ColorPalette.colorMint,
            fontSize = 14.sp,
            fontFamily = FontFamilies.ubuntuFontFamily,
            lineHeight = 20.sp,
        )

    val bodySmall =
        bodyMedium.copy(
            fontWeight = FontWeight.Light,
        )

    val labelLarge = bodyMedium.copy(fontWeight = FontWeight.Medium)
    /**
     * Sets size and line height both to 12sp; labelSmall, captionText and overlineText copy it and
     * reset line height to 16sp.
     */
    val labelMedium = bodyMedium.copy(fontSize = 12.sp, lineHeight = 12.sp)
    val labelSmall = labelMedium.copy(fontWeight = FontWeight.Light, lineHeight = 16.sp)
    val captionText = labelMedium.copy(fontWeight = FontWeight.Medium, lineHeight = 16.sp)
    val overlineText = labelMedium.copy(fontWeight = FontWeight.Bold, lineHeight = 16.sp)
    /**
     * From here on styles are built from scratch rather than copied, so any field not listed, such
     * as line height on buttonText, stays unspecified.
     */
    val buttonText = TextStyle(color = ColorPalette.colorWhite, fontSize = 10.sp, fontFamily = FontFamilies.ubuntuFontFamily)
    val subtitleText = TextStyle(color = ColorPalette.colorMint, fontSize = 8.sp, fontFamily = FontFamilies.ubuntuFontFamily, fontWeight = FontWeight.Medium)
    val hintText = TextStyle(color = ColorPalette.colorNavy, fontFamily = FontFamilies.swankyAndMooMooFontFamily, fontSize = 16.sp, lineHeight = 16.sp)

    /**
     * No fontStyle is set; the skewX shear slants the upright bold face instead of selecting an
     * italic one.
     */
    val errorText = TextStyle(
        color = ColorPalette.colorStone,
        fontFamily = FontFamilies.ubuntuFontFamily,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textGeometricTransform = TextGeometricTransform(skewX = -0.1584f),
    )

    val linkText =
        TextStyle(
            color = ColorPalette.colorNavy,
            fontSize = 48.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamilies.ubuntuFontFamily,
        )

    val footnoteText =
        TextStyle(
            color = ColorPalette.colorNavy,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamilies.ubuntuFontFamily,
        )

    val tagText =
        TextStyle(
            color = ColorPalette.colorMint,
            fontFamily = FontFamilies.ubuntuFontFamily,
            fontSize = 10.sp,
            fontStyle = FontStyle.Italic,
            textDecoration = TextDecoration.LineThrough,
        )

    val badgeText =
        TextStyle(
            color = ColorPalette.colorNavy,
            fontFamily = FontFamilies.ubuntuFontFamily,
            fontSize = 16.sp,
            lineHeight = 24.sp,
        )

    /**
     * Role names used by the screens. Each one points at a style above.
     */
    val titleLarge = heading1
    /**
     * titleLarge and titleStyle both point at heading1, and body and message both at bodyMedium,
     * so editing a base style changes every role bound to it.
     */
    val titleMedium = heading4Medium
    val titleSmall = heading4Bold
    val title = heading2
    val titleStyle = heading1
    val heading = heading3
    val body = bodyMedium
    val message = bodyMedium
    val label = labelMedium
    val input = heading4
    val caption = captionText
    val fractionText = captionText
    val actionS = labelLarge
    val bodyS = labelMedium
}

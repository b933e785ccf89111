/*
 * Defines the app's colours in three layers: private named colours, public colorX aliases of the
 * same values, and role names that screens read. Roles are bound to the private colours rather
 * than to literals, so editing one private value re-colours every alias and role that points at
 * it. All values are fixed when the object initialises.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object ColorPalette {
    /**
     * Compose's Color(Long) reads each literal as 0xAARRGGBB, so the leading FF keeps all twenty
     * entries fully opaque.
     */
    private val White = Color(0xFFFFFFFF)
    private val Orange = Color(0xFFFF8200)
    private val Sand = Color(0xFFFFDAB3)
    private val Mint = Color(0xFF54585A)
    private val Sky = Color(0xFF989B9C)
    private val Lilac = Color(0xFFD4D5D6)
    private val Ivory = Color(0xFFF2F2F2)
    private val Navy = Color(0xFF001489)
    private val Slate = Color(0xFF6672B8)
    private val Rose = Color(0xFFD9EDF9)
    private val Cream = Color(0xFFECF6FC)
    private val Ink = Color(0xFF00B6E7)
    private val Peach = Color(0xFFB3EAF8)
    private val Stone = Color(0xFF62B5E5)
    private val Teal = Color(0xFFA1D3EF)
    private val Lavender = Color(0xFFD0021B)
    private val Olive = Color(0xFF50A12F)
    private val Blush = Color(0xFFF8A720)
    private val Fog = Color(0xFF4E769C)
    private val Snow = Color(0xFFFFFDE7)

    /**
     * One-to-one public aliases, for callers that pick a colour by palette name rather than by
     * role.
     */
    val colorWhite = White
    val colorOrange = Orange
    val colorSand = Sand
    val colorMint = Mint
    val colorSky = Sky
    val colorLilac = Lilac
    val colorIvory = Ivory
    val colorNavy = Navy
    val colorSlate = Slate
    val colorRose = Rose
    val colorCream = Cream
    val colorInk = Ink
    val colorPeach = Peach
    val colorStone = Stone
    val colorTeal = Teal
    val colorLavender = Lavender
    val colorOlive = Olive
    val colorBlush = Blush
    val colorFog = Fog
    val colorSnow = Snow

    /**
     * Role names used by the screens. Each one points at a palette colour above.
     */
    val colorText = Mint
    /**
     * Roles may share a value: Navy backs colorAccent, colorBackdrop, rippleColor, iconTint,
     * switchCheckedThumb and others, so changing Navy changes all of them together.
     */
    val colorBackground = Cream
    val colorAccent = Navy
    val colorBackdrop = Navy
    val colorBorder = Orange
    val colorDivider = Lilac
    val colorUnderline = Lilac
    val colorFieldBackground = White
    val colorSuccess = Olive
    val colorHighlight = Sand
    val colorHighlightText = Orange
    val colorConfettiBackground = Rose
    val colorPagerIndicatorActive = Navy
    val colorPagerIndicatorInactive = Lilac
    val cardBackgroundColor = White
    val rippleColor = Navy
    val menuIcon = Navy
    val iconTint = Navy
    val topBarContent = Navy
    val surface = White
    /**
     * text holds the same value as colorText, so re-pointing only one of them lets the two roles
     * diverge.
     */
    val text = Mint
    val error = Lavender
    val outline = Lilac
    val prizeColor = Orange
    val noPrizeColor = Sky
    val switchCheckedThumb = Navy
    val switchCheckedTrack = Stone
    val switchUncheckedThumb = Ivory
    val switchUncheckedTrack = Sky
    val switchDisabledCheckedThumb = Lilac
    val switchDisabledCheckedTrack = Ivory
    val imageBackground = Teal
    val screenBackground = Cream
    val textTertiary = Sky
}

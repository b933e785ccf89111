/*
 * Builds the two Compose font families that TextStyles uses from bundled font resources and
 * exposes them as public vals. A TextStyle's fontWeight and fontStyle then select a face within
 * the chosen family. Each resId must exist in R.font or the build fails.
 */
package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.action.consumerapp.R

object FontFamilies {
    /**
     * Eight faces cover Light, Normal, Medium and Bold, each upright and italic; any other
     * requested weight is served by the nearest listed face.
     */
    private val Ubuntu =
        FontFamily(
            listOf(
                Font(resId = R.font.ubuntu_light, weight = FontWeight.Light, style = FontStyle.Normal),
                Font(resId = R.font.ubuntu_light_italic, weight = FontWeight.Light, style = FontStyle.Italic),
                Font(resId = R.font.ubuntu_regular, weight = FontWeight.Normal, style = FontStyle.Normal),
                Font(resId = R.font.ubuntu_italic, weight = FontWeight.Normal, style = FontStyle.Italic),
                Font(resId = R.font.ubuntu_medium, weight = FontWeight.Medium, style = FontStyle.Normal),
                Font(resId = R.font.ubuntu_medium_italic, weight = FontWeight.Medium, style = FontStyle.Italic),
                Font(resId = R.font.ubuntu_bold, weight = FontWeight.Bold, style = FontStyle.Normal),
                Font(resId = R.font.ubuntu_bold_italic, weight = FontWeight.Bold, style = FontStyle.Italic),
            ),
        )

    /**
     * Only one Normal-weight upright face exists, so bold or italic requests resolve to it and may
     * be synthesised.
     */
    private val SwankyAndMooMoo =
        FontFamily(
            listOf(
                Font(resId = R.font.swanky_and_moo_moo_regular, weight = FontWeight.Normal, style = FontStyle.Normal),
            ),
        )

    val ubuntuFontFamily = Ubuntu
    val swankyAndMooMooFontFamily = SwankyAndMooMoo
}

/*
 * Renders a home banner through the shared banner composable, loading its image asynchronously and
 * tinting it with the banner's background colour string, with white used when that string can't be
 * parsed.
 */
package app.start

import android.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.state.HomeState
import app.theme.ColorPalette
import app.ui.banner.BannerComposables
import app.ui2.rememberAsyncImagePainter
import app.util.AppLogger

@Composable
fun BannerComposable(banner: HomeState.Block.Banner, adapter: StartAdapter) {
    val contentImage = rememberAsyncImagePainter(banner.imageUrl, null)
    val backgroundColor = banner.backgroundColor
    // Color.parseColor throws IllegalArgumentException for an unrecognised colour string; the
    // error is logged and the resulting null selects the white fallback below.
    val color = try {
        androidx.compose.ui.graphics.Color(Color.parseColor(backgroundColor))
    } catch (error: IllegalArgumentException) {
        AppLogger.logError(error, "Can't parse $backgroundColor")
        null
    }

    BannerComposables.Banner(
        text = banner.title,
        contentImage = contentImage,
        modifier = Modifier.padding(horizontal = 20.dp),
        contentImageColor = color ?: ColorPalette.colorWhite,
        onClick = BannerClickAction(adapter, banner)
    )
}

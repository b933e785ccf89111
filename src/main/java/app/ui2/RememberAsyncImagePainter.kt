package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.action.consumerapp.R
import image.ImageType

/**
 * A painter that fetches url with Coil, at the size of the image type when one is given, showing
 * the placeholder while it loads and when it fails.
 */
@Composable
fun rememberAsyncImagePainter(url: String?, imageType: ImageType?): Painter {
    val context = LocalContext.current
    val density = LocalDensity.current
    val request = ImageRequest.Builder(context)
        .data(url)
        .crossfade(100)
        .apply {
            if (imageType != null) {
                with(density) { size(imageType.width.roundToPx(), imageType.height.roundToPx()) }
            }
        }
        .build()
    val placeholder = painterResource(R.drawable.ic_placeholder_with_padding)
    return rememberAsyncImagePainter(model = request, placeholder = placeholder, error = placeholder)
}

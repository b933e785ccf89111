/*
 * Glide loaders for an ImageView: either a URL with an optional size, placeholder and caller
 * changes to the request, or a bitmap that is already made.
 */
package image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import kotlin.math.roundToInt

/**
 * Loads the image at url into this view with Glide. The image type sets the size it is fetched
 * at, placeholder shows while it loads, and requestBuilderTransform may adjust the request (its
 * result is used when it returns a request).
 */
fun ImageView.loadImage(
    url: String?,
    imageType: ImageType? = null,
    @DrawableRes placeholder: Int? = null,
    requestBuilderTransform: RequestBuilder<Drawable>.() -> Any? = { this },
) {
    // A null url is passed on to Glide as it is.
    var request = Glide.with(this).load(url)
    if (placeholder != null) {
        request = request.placeholder(placeholder)
    }
    if (imageType != null) {
        val density = resources.displayMetrics.density
        // Dp sizes are turned into pixels for Glide, so PRODUCT_CARD at density 2.0 requests 300
        // by 300 pixels.
        request = request.override((imageType.width.value * density).roundToInt(), (imageType.height.value * density).roundToInt())
    }
    // A transform that returns anything other than a RequestBuilder, such as Unit, falls back to
    // the untouched request.
    val transformed = request.requestBuilderTransform() as? RequestBuilder<*> ?: request
    transformed.into(this)
}

/**
 * Shows an image made on the device, such as a QR code.
 */
fun ImageView.loadImage(bitmap: Bitmap) {
    Glide.with(this).load(bitmap).into(this)
}

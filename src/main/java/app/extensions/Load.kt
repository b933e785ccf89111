package app.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import image.ImageType
import image.loadImage

/**
 * Loads imageUrl sized for the given use; see loadImage.
 */
fun ImageView.load(
    imageUrl: String?,
    transformation: ImageType? = null,
    requestBuilderTransform: RequestBuilder<Drawable>.() -> Any? = { this },
) = loadImage(imageUrl, transformation, null, requestBuilderTransform)

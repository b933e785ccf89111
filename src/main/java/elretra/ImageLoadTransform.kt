/*
 * Request transform handed to loadImage. It calls the Glide builder's g method on each product
 * image request and returns the result.
 */
package elretra

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.g

internal object ImageLoadTransform : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(requestBuilder: RequestBuilder<Drawable>): RequestBuilder<Drawable> = requestBuilder.g()
}

/*
 * Singleton function object, passed to loadImage, that applies g to each Glide request builder.
 */
package productdetails

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.g

object ImageLoadLambda : (RequestBuilder<*>) -> RequestBuilder<*> {
    override fun invoke(builder: RequestBuilder<*>): RequestBuilder<*> {
        return builder.g()
    }
}

/*
 * Calls g on the request and casts the result back to i_2.
 */
package app.ixbetor

import com.bumptech.glide.g
import com.bumptech.glide.i_2

object LoadImageLambda : Function1<i_2, i_2> {

    override fun invoke(loadImage: i_2): i_2 {
        return loadImage.g() as i_2
    }
}

/*
 * Runs an i_2 through its g() call and casts the result back to i_2.
 */
package app.product2

import com.bumptech.glide.g
import com.bumptech.glide.i_2

object ImageLoadingTransform : (i_2) -> i_2 {
    override fun invoke(loadImage: i_2): i_2 {
        return loadImage.g() as i_2
    }
}

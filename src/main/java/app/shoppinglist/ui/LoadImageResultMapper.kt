/*
 * Maps a Glide request builder to the builder returned by its g() call.
 */
package app.shoppinglist.ui

import com.bumptech.glide.g

object LoadImageResultMapper : Function1<com.bumptech.glide.i_2, com.bumptech.glide.i_2> {
    override fun invoke(builder: com.bumptech.glide.i_2): com.bumptech.glide.i_2 = builder.g()
}

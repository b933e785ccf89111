package app.search4

import com.bumptech.glide.g

/** Request step applied to the image request builder inside loadImage. */
object LoadImageBuilderLambda : (com.bumptech.glide.i_2) -> com.bumptech.glide.i_2 {
    override fun invoke(builder: com.bumptech.glide.i_2): com.bumptech.glide.i_2 {
        // The result of g() is cast back to the builder type so calls can keep chaining.
        return builder.g() as com.bumptech.glide.i_2
    }
}

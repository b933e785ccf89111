/*
 * Lets image-loading code use the short request-type name, and call g() to center-crop any
 * request.
 */
package com.bumptech.glide

import android.graphics.drawable.Drawable

// R8 names: i_2 = the RequestBuilder<Drawable> that loadImage transforms; g() = centerCrop(), as
// ThemeSliderAdapter calls it unminified in the same place.
typealias i_2 = RequestBuilder<Drawable>

fun <T> RequestBuilder<T>.g(): RequestBuilder<T> = centerCrop()

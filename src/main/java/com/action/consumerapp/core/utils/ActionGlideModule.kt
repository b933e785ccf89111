/*
 * Sets the image cache limits on the builder: 10L * 1024 * 1024 = 10,485,760 for the memory cache
 * and array pool, and 31,457,280 for the disk cache.
 */
package com.action.consumerapp.core.utils

import android.content.Context
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.c_2
import jh.j
import kh.f
import kh.g_2
import vh.a_2

@GlideModule
class ActionGlideModule : a_2() {
    override fun applyOptions(context: Context, builder: c_2) {
        builder.setMemoryCache(g_2(10L * 1024 * 1024))
        builder.setArrayPool(j(10L * 1024 * 1024))
        builder.setDiskCache(f(30L * 1024 * 1024, context, "glide_image_cache"))
    }
}

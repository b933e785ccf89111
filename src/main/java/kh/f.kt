package kh

import android.content.Context
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory

// R8 name of InternalCacheDiskCacheFactory, called with the size first: f(size, context, name).
fun f(diskCacheSize: Long, context: Context, diskCacheName: String): InternalCacheDiskCacheFactory =
    InternalCacheDiskCacheFactory(context, diskCacheName, diskCacheSize)

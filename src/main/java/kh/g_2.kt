package kh

// R8 name of com.bumptech.glide.load.engine.cache.LruResourceCache.
typealias g_2 = com.bumptech.glide.load.engine.cache.LruResourceCache

package jh

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool

// R8 name of LruArrayPool, called with a Long byte size.
fun j(maxSize: Long): LruArrayPool = LruArrayPool(maxSize.toInt())

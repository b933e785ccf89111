package com.bumptech.glide

// R8 name of com.bumptech.glide.GlideBuilder.
typealias c_2 = GlideBuilder

package vh

// R8 name of com.bumptech.glide.module.AppGlideModule.
typealias a_2 = com.bumptech.glide.module.AppGlideModule

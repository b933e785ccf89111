package app.misc

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** R8 name of koin-android's ModuleExt, as app.di2 calls it (same member as c1.b4_2.m). */
object b4_2 {
    /** `scope.androidContext()` */
    @JvmStatic
    fun m(scope: Scope): Context = scope.androidContext()
}

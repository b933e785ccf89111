package c1

import android.app.Application
import android.content.Context
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** R8-merged static holder; the Koin members stand for koin-android's ModuleExt functions. */
object b4_2 {
    /** `scope.androidContext()` */
    @JvmStatic
    fun m(scope: Scope): Context = scope.androidContext()

    /** `scope.androidApplication()` */
    @JvmStatic
    fun l(scope: Scope): Application = scope.androidApplication()
}

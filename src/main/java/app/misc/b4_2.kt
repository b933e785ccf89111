package app.misc

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

// R8 holder of koin-android's Scope.androidContext() (m).
object b4_2 {
    @JvmStatic
    fun m(scope: Scope): Context = scope.androidContext()
}

/*
 * Resolves the Android context or Application from a Koin scope, for definitions that call through
 * this object.
 */
package app.misc

import android.app.Application
import android.content.Context
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

// koin-android's Scope.androidContext() / androidApplication() as the definitions call them.
object AppHelpers {
    /**
     * Koin's androidContext() for this scope; it needs an Android context registered at Koin
     * start.
     */
    fun resolveContext(scope: Scope): Context = scope.androidContext()

    fun resolveApplication(scope: Scope): Application = scope.androidApplication()
}

package b5

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

// R8 holder of koin-android's ComponentCallbacks.getKoinScope() (r).
object e_2 {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun r(callbacks: ComponentCallbacks): Scope = callbacks.getKoinScope()
}

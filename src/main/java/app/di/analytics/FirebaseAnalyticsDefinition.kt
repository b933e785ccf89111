/*
 * Hands the scope's Context to FirebaseAnalytics.getInstance, so this single wraps Firebase's own
 * process-wide instance.
 */
package app.di.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val FirebaseAnalyticsDefinition: (Scope, ParametersHolder) -> FirebaseAnalytics = {
    it, _ -> FirebaseAnalytics.getInstance(it.get(Context::class))
}

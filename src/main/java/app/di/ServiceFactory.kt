/*
 * Koin definition creating a DateFormatter from the LocalePreferences and ResourceProvider
 * resolved from the scope. It ignores parameters, and resolution fails if either dependency is
 * missing.
 */
package app.di

import app.deeplink2.LocalePreferences
import app.util.DateFormatter
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ServiceFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return DateFormatter(
                localePreferences = scope.get<LocalePreferences>(), //LocalePreferences
                resourceProvider = scope.get<ResourceProvider>(), //ResourceProvider
        )
    }
}

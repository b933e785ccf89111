/*
 * Koin definition with a typed SearchHistoryStore return. It passes AppPreferences as
 * preferenceStorage and resolves localeProvider by the type the constructor expects.
 */
package app.di

import app.preferences.AppPreferences
import app.repository.SearchHistoryStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SingletonFactory : Function2<Scope, ParametersHolder, SearchHistoryStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchHistoryStore {
        return SearchHistoryStore(
                preferenceStorage = scope.get<AppPreferences>(), //AppPreferences
                localeProvider = scope.get() //LocalePreferences
        )
    }
}

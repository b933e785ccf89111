/*
 * Creates a PreferenceStorageHolder whose encryptedPreferenceStorage is the AuthPreferences
 * resolved from the scope; SyncServiceFactoryDefinition passes AuthPreferences in the same way.
 */
package app.di

import app.deeplink.PreferenceStorageHolder
import app.preferences.AuthPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreferencesFactoryDefinition : Function2<Scope, ParametersHolder, PreferenceStorageHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PreferenceStorageHolder {
        return PreferenceStorageHolder(encryptedPreferenceStorage = p1.get<AuthPreferences>())
    }
}

/*
 * Constructs PreferencesStore around the scope's SharedPreferences; it is one of the two kind-2
 * entries in SecurityModule.
 */
package app.security.di

import android.content.SharedPreferences
import app.preferences.PreferencesStore
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PreferencesStoreFactoryDefinition : Function2<Scope, ParametersHolder, PreferencesStore>
{
	override fun invoke(scope : Scope , parametersHolder : ParametersHolder) : PreferencesStore = PreferencesStore(
		scope.get<SharedPreferences>()
	)
}

/*
 * Wraps the AppPreferences resolved through InstanceResolver in a new PreferenceStorageHolder; the
 * parameters given to this call are forwarded to the resolver and used nowhere else.
 */
package app.di

import app.preferences.AppPreferences
import app.repository.PreferenceStorageHolder
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreferenceStorageHolderDefinition : (Scope, ParametersHolder) -> PreferenceStorageHolder {
    override fun invoke(p1: Scope, p2: ParametersHolder): PreferenceStorageHolder = p1.run { PreferenceStorageHolder(InstanceResolver.resolve<AppPreferences,AppPreferences>(p1, "\$this\$single", p2, "it", AppPreferences::class.java, null, null)) }
}

/*
 * Builds a LocaleSettingsHolder from the scope's LocalePreferences, LocaleUiMapper and
 * FeatureGate, passed as localeProvider, localeUiModelMapper and featureFlagHandler respectively;
 * nothing is read from the parameters holder.
 */
package app.di

import app.locale.LocaleSettingsHolder
import app.featureflags.FeatureGate
import solmerex.LocaleUiMapper
import app.deeplink2.LocalePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocaleSettingsHolderDefinition : Function2<Scope, ParametersHolder, LocaleSettingsHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LocaleSettingsHolder {
        return LocaleSettingsHolder(localeProvider = p1.get<LocalePreferences>(), localeUiModelMapper = p1.get<LocaleUiMapper>(), featureFlagHandler = p1.get<FeatureGate>())
    }
}

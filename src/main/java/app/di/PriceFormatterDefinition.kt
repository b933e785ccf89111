/*
 * Makes a PriceFormatter whose only dependency is the scope's LocalePreferences;
 * PriceDisplayConfigDefinition and ReceiptDetailsDependenciesDefinition both request a
 * PriceFormatter from the scope.
 */
package app.di

import app.deeplink2.LocalePreferences
import app.util.PriceFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PriceFormatterDefinition : Function2<Scope, ParametersHolder, PriceFormatter> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): PriceFormatter {
        return PriceFormatter(localePreferences = p1.get<LocalePreferences>())
    }
}

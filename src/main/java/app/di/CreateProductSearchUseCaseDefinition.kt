/*
 * Koin definition that wraps the scope's ResourceProvider in a new LocaleUiMapper; the menu items
 * use case definition later resolves this mapper type.
 */
package app.di

import solmerex.LocaleUiMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.util.ResourceProvider

class CreateProductSearchUseCaseDefinition : (Scope, ParametersHolder) -> LocaleUiMapper {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LocaleUiMapper {
        val resourceProvider = scope.get<ResourceProvider>()
        return LocaleUiMapper(resourceProvider)
    }
}

/*
 * Builds a MyActionScreenUiModelMapper from the ResourceProvider and OpeningHoursLookup in the
 * Koin scope. ArticleViewModelDefinition resolves this mapper when it builds MyActionViewModel.
 */
package app.di

import app.loyalty2.MyActionScreenUiModelMapper
import opening.hours.OpeningHoursLookup
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class ProductPresenterDefinition : n_2(2), Function2<Scope, ParametersHolder, MyActionScreenUiModelMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyActionScreenUiModelMapper {
        val resourceProvider = scope.get<ResourceProvider>()
        val openingHoursLookup = scope.get<OpeningHoursLookup>()
        // The parameters holder is not read.
        return MyActionScreenUiModelMapper(resourceProvider, openingHoursLookup)
    }
}

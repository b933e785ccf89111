/*
 * Builds a SearchForStoresUseCase from the scope's SearchRepository, passed as storeSearcher, and
 * its StoreUiModelMapper; OrderViewModelDefinition in turn resolves this use case for
 * StoreSearchViewModel.
 */
package app.di

import app.search3.SearchRepository
import app.store2.StoreUiModelMapper
import store.usecase.SearchForStoresUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FilterFactoryDefinition : Function2<Scope, ParametersHolder, SearchForStoresUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SearchForStoresUseCase {
        return SearchForStoresUseCase(
            storeSearcher = p1.get<SearchRepository>(),
            storeUiModelMapper = p1.get<StoreUiModelMapper>(),
        )
    }
}

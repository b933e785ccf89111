package app.di

import app.search3.SearchRepository
import app.store2.StoreUiModelMapper
import store.usecase.SearchForStoresUseCase
import vt.a_2
import yt.h_2

class FilterFactoryDefinition : Function2<h_2, a_2, SearchForStoresUseCase> {
    override fun invoke(p1: h_2, p2: a_2): SearchForStoresUseCase {
        // Combines the search repository with the store UI model mapper. p2 is not read.
        return SearchForStoresUseCase(
            storeSearcher = p1.a(null, SearchRepository::class, null),
            storeUiModelMapper = p1.a(null, StoreUiModelMapper::class, null),
        )
    }
}

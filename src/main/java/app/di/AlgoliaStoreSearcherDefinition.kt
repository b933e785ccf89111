/*
 * Builds an AlgoliaStoreSearcher from two collaborators resolved by type from the scope, a
 * SearchIndexProvider and an AlgoliaStoreMapper; each get call fails if the scope has no
 * definition for that type.
 */
package app.di

import app.mapping.AlgoliaStoreMapper
import app.search3.AlgoliaStoreSearcher
import app.search4.SearchIndexProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AlgoliaStoreSearcherDefinition : Function2<Scope, ParametersHolder, AlgoliaStoreSearcher> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AlgoliaStoreSearcher {
        return AlgoliaStoreSearcher(searcherProvider = p1.get<SearchIndexProvider>(), storeMapper = p1.get<AlgoliaStoreMapper>())
    }
}

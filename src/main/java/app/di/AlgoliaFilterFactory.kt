/*
 * Assembles a ProductSearcher from five search attributes, each looked up in the scope by its own
 * string qualifier, plus the scope's SearchIndexProvider.
 */
package app.di

import app.search3.ProductSearcher
import app.search4.SearchIndexProvider
import com.algolia.search.model.Attribute
import org.koin.core.parameter.ParametersHolder
import wt.StringQualifier
import org.koin.core.scope.Scope

object AlgoliaFilterFactory : Function2<Scope, ParametersHolder, ProductSearcher> {
    /**
     * All five attributes have the type Attribute, so only the qualifier and the argument position
     * tell them apart. Reordering these lines would hand the wrong attribute to each parameter.
     */
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): ProductSearcher = ProductSearcher(
        factory.get<Attribute>(
            StringQualifier("categoryAttribute"),
        ),
        factory.get<Attribute>(
            StringQualifier("subCategoryAttribute"),
        ),
        factory.get<Attribute>(
            StringQualifier("priceRangeAttribute"),
        ),
        factory.get<Attribute>(
            StringQualifier("dealAttribute"),
        ),
        factory.get<Attribute>(
            StringQualifier("newAttribute"),
        ),
        factory.get<SearchIndexProvider>(),
    )
}

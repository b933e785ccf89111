/*
 * Builds the CategoryPickerRepository from five collaborators taken from the scope. The category
 * repository goes through InstanceResolver with the receiver and parameter names and no qualifier.
 * The searcher provider, preferences, product mapper and category mapper use plain get by type;
 * the searcher provider is the SearchIndexProvider single built by RepositoryDefinition.
 */
package app.di

import app.domain.category.CategoryRepository
import app.mapping.CategoryPickerCategoryMapper
import app.search4.SearchIndexProvider
import app.support.InstanceResolver
import categorypicker.CategoryPickerRepository
import app.preferences.AppPreferences
import data.product.mapper.AlgoliaProductMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ComposeUseCaseDefinition : Function2<Scope, ParametersHolder, CategoryPickerRepository> {
    override fun invoke(`$this$single`: Scope, it: ParametersHolder): CategoryPickerRepository =
        CategoryPickerRepository(
            categoryRepository = InstanceResolver.resolve(`$this$single`, "\$this\$single", it, "it", CategoryRepository::class.java, null, null) as CategoryRepository,
            searcherProvider = `$this$single`.get<SearchIndexProvider>(),
            preferenceStorage = `$this$single`.get<AppPreferences>(),
            productMapper = `$this$single`.get<AlgoliaProductMapper>(),
            categoryPickerCategoryMapper = `$this$single`.get<CategoryPickerCategoryMapper>()
        )
}

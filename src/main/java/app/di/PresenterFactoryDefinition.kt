/*
 * Creates a GetMainCategoriesUseCase per factory call, combining a CategoryRepository resolved
 * through InstanceResolver without a qualifier with a MainCategoryUiModelMapper taken from the
 * scope by type. Both are passed positionally, repository first.
 */
package app.di

import app.domain.GetMainCategoriesUseCase
import app.domain.category.CategoryRepository
import app.maincategory.MainCategoryUiModelMapper
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PresenterFactoryDefinition  : Function2<Scope, ParametersHolder, GetMainCategoriesUseCase> {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): GetMainCategoriesUseCase = GetMainCategoriesUseCase(
        InstanceResolver.resolve(`$this$factory`, "\$this\$factory", it, "it", CategoryRepository::class.java, null, null) as CategoryRepository,
        `$this$factory`.get<MainCategoryUiModelMapper>()
    )
}

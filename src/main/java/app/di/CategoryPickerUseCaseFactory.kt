/*
 * Builds a CategoryPickerUseCase whose only dependency is the CategoryPickerRepository resolved
 * through InstanceResolver; SelectedCategoryUseCaseFactory resolves that same repository type in
 * exactly the same way.
 */
package app.di

import categorypicker.CategoryPickerRepository
import app.domain.CategoryPickerUseCase
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CategoryPickerUseCaseFactory : (Scope, ParametersHolder) -> CategoryPickerUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): CategoryPickerUseCase = p1.run { CategoryPickerUseCase(InstanceResolver.resolve<CategoryPickerRepository,CategoryPickerRepository>(p1, "\$this\$factory", p2, "it", CategoryPickerRepository::class.java, null, null)) }
}

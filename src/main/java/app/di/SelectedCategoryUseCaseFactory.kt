/*
 * Builds a SelectedCategoryUseCase on the CategoryPickerRepository resolved through
 * InstanceResolver; CategoryPickerUseCaseFactory resolves the same type in the same way, so both
 * use cases read from whatever repository the scope provides.
 */
package app.di

import categorypicker.CategoryPickerRepository
import app.domain.SelectedCategoryUseCase
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SelectedCategoryUseCaseFactory : (Scope, ParametersHolder) -> SelectedCategoryUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): SelectedCategoryUseCase = p1.run { SelectedCategoryUseCase(InstanceResolver.resolve<CategoryPickerRepository,CategoryPickerRepository>(p1, "\$this\$factory", p2, "it", CategoryPickerRepository::class.java, null, null)) }
}

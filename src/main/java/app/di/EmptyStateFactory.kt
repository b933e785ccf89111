/*
 * Creates a CategoryPickerViewModel with no constructor arguments, so nothing has to be registered
 * in the scope.
 */
package app.di

import ui.categorypicker.CategoryPickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmptyStateFactory : Function2<Scope, ParametersHolder, CategoryPickerViewModel> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): CategoryPickerViewModel = CategoryPickerViewModel()
}

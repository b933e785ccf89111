/*
 * Creates an EntryResultViewModel without dependencies. The class is internal, so only code in
 * this module can reference it.
 */
package app.di

import app.clicklisteners.EntryResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeViewModelFactory : Function2<Scope, ParametersHolder, EntryResultViewModel> {
    override fun invoke(viewModel: Scope, viewModelParams: ParametersHolder): EntryResultViewModel = EntryResultViewModel()
}

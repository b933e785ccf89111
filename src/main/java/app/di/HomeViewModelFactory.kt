package app.di

import app.clicklisteners.EntryResultViewModel
import vt.ParametersHolder
import yt.Scope

/**
 * The view model has no dependencies; scope and parameters are unused.
 */
internal class HomeViewModelFactory : Function2<Scope, ParametersHolder, EntryResultViewModel> {
    override fun invoke(viewModel: Scope, viewModelParams: ParametersHolder): EntryResultViewModel = EntryResultViewModel()
}

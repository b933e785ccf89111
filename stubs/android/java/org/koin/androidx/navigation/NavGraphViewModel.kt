// Stand-in for koin-androidx-navigation's koinNavGraphViewModel (io.insert-koin:koin-androidx-navigation), which
// the registry does not serve. Built on the served koin-android Fragment.viewModel: the view model is kept by the
// back stack entry of the given navigation graph or destination, so every fragment inside it shares one instance.
package org.koin.androidx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Fragment.koinNavGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = viewModel(
    qualifier = qualifier,
    ownerProducer = { findNavController().getBackStackEntry(navGraphId) },
    parameters = parameters,
)

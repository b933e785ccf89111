package app.di

import analytics2.AnalyticsTracker2
import app.galvevik.GalveVikViewModel
import app.remoteconfig.FeatureFlagChecker
import app.util.ResourceProvider
import com.action.consumerapp.ui.galvevik.GalveVikDialogType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The dialog type is resolved from the scope rather than from viewModelParams, so a
 * GalveVikDialogType must be available there.
 */
class LoginCtaViewModelFactory : Function2<Scope, ParametersHolder, GalveVikViewModel> {
    override fun invoke(viewModel: Scope, viewModelParams: ParametersHolder): GalveVikViewModel {
        return GalveVikViewModel(
            viewModel.get<AnalyticsTracker2>(),
            viewModel.get<FeatureFlagChecker>(),
            viewModel.get<ResourceProvider>(),
            viewModel.get<GalveVikDialogType>(),
        )
    }
}

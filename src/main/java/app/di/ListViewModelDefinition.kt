/*
 * Creates a WeldeTorViewModel whose use cases come through InstanceResolver, given the receiver
 * and parameters along with their names. The survey logger and analytics tracker are plain gets by
 * type, and all three are passed positionally in that order.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.weldetor.WeldeTorUseCases
import app.weldetor.WeldeTorViewModel
import app.support.InstanceResolver
import app.survey.SurveyEventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ListViewModelDefinition : Function2<Scope, ParametersHolder, WeldeTorViewModel> {
    override fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): WeldeTorViewModel {
        val useCases = InstanceResolver.resolve(`$this$viewModel`, "\$this\$viewModel", it, "it", WeldeTorUseCases::class.java, null, null) as WeldeTorUseCases
        return WeldeTorViewModel(useCases, `$this$viewModel`.get<SurveyEventLogger>(), `$this$viewModel`.get<AnalyticsTracker2>())
    }
}

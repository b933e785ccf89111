package app.di

import app.link.ActionLinkBuilder
import app.locale.FeatureFlagResolver
import app.menu2.MenuViewModel
import app.survey.SurveyEventLogger
import com.action.consumerapp.ui.settings.MenuScreenType
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

/**
 * Builds MenuViewModel from four dependencies, passed in constructor order.
 */
class MenuViewModelDefinition : n_2(2), Function2<Scope, ParametersHolder, MenuViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MenuViewModel {
        val actionLinkBuilder = scope.a(null, ActionLinkBuilder::class, null) as ActionLinkBuilder
        val featureFlagResolver = scope.a(null, FeatureFlagResolver::class, null) as FeatureFlagResolver
        val surveyEventLogger = scope.a(null, SurveyEventLogger::class, null) as SurveyEventLogger
        // MenuScreenType is asked for by class through scope, not taken from parameters, which is
        // never read.
        val menuScreenType = scope.a(null, MenuScreenType::class, null) as MenuScreenType
        return MenuViewModel(actionLinkBuilder, featureFlagResolver, surveyEventLogger, menuScreenType)
    }
}

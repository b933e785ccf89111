package app.di

import app.link.ActionLinkBuilder
import app.locale.FeatureFlagResolver
import app.menu2.MenuViewModel
import app.survey.SurveyEventLogger
import com.action.consumerapp.ui.settings.MenuScreenType
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds MenuViewModel from four dependencies, passed in constructor order.
 */
class MenuViewModelDefinition : n_2(2), Function2<h_2, a_2, MenuViewModel> {
    override fun invoke(scope: h_2, parameters: a_2): MenuViewModel {
        val actionLinkBuilder = scope.a(null, ActionLinkBuilder::class, null) as ActionLinkBuilder
        val featureFlagResolver = scope.a(null, FeatureFlagResolver::class, null) as FeatureFlagResolver
        val surveyEventLogger = scope.a(null, SurveyEventLogger::class, null) as SurveyEventLogger
        // MenuScreenType is asked for by class through scope, not taken from parameters, which is
        // never read.
        val menuScreenType = scope.a(null, MenuScreenType::class, null) as MenuScreenType
        return MenuViewModel(actionLinkBuilder, featureFlagResolver, surveyEventLogger, menuScreenType)
    }
}

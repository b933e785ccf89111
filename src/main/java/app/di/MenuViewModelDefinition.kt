/*
 * Builds a MenuViewModel from a link builder, a feature flag resolver, a survey logger and a
 * MenuScreenType, each resolved from the Koin scope.
 */
package app.di

import app.link.ActionLinkBuilder
import app.locale.FeatureFlagResolver
import app.menu2.MenuViewModel
import app.survey.SurveyEventLogger
import com.action.consumerapp.ui.settings.MenuScreenType
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class MenuViewModelDefinition : n_2(2), Function2<Scope, ParametersHolder, MenuViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MenuViewModel {
        val actionLinkBuilder = scope.get<ActionLinkBuilder>()
        val featureFlagResolver = scope.get<FeatureFlagResolver>()
        val surveyEventLogger = scope.get<SurveyEventLogger>()
        // The screen type is looked up as a scope definition, not read from the parameters holder,
        // so it must be registered for this lookup to succeed.
        val menuScreenType = scope.get<MenuScreenType>()
        return MenuViewModel(actionLinkBuilder, featureFlagResolver, surveyEventLogger, menuScreenType)
    }
}

/*
 * Creates an OblanorConfirmationViewModel from a SurveyEventLogger, a GcrSkippedMigration used as
 * its survey preferences, and a form key.
 */
package app.di

import app.oblanor.OblanorConfirmationViewModel
import app.preferences.GcrSkippedMigration
import app.survey.SurveyEventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OblanorConfirmationViewModelDefinition : Function2<Scope, ParametersHolder, OblanorConfirmationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OblanorConfirmationViewModel {
        return OblanorConfirmationViewModel(
            userFeedbackLogger = p1.get<SurveyEventLogger>(),
            surveyPreferences = p1.get<GcrSkippedMigration>(),
            formKey = p1.get<String>()
        )
    }
}

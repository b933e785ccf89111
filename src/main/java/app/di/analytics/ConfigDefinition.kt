/*
 * Holds the rating flag passed to the constructor so the lambda in instance can capture it, and
 * takes the FeedbackClient for SurveyEventLogger from the scope.
 */
package app.di.analytics

import app.feature.feedback.FeedbackClient
import app.survey.SurveyEventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConfigDefinition(
    private val isRatingEnabled: Boolean,
) {
    val instance: (Scope, ParametersHolder) -> SurveyEventLogger = { it, _ ->
        SurveyEventLogger(
            it.get(FeedbackClient::class),
            isRatingEnabled
        )
    }
}

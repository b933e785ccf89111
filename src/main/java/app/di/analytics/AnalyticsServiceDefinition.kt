/*
 * Builds the FirebaseAnalyticsTracker registered as AnalyticsTracker, taking its
 * FirebaseAnalytics, SurveyEventLogger and SurveyConfig from the Koin scope and ignoring any call
 * parameters.
 */
package app.di.analytics

import analytics2.FirebaseAnalyticsTracker
import app.survey.SurveyConfig
import app.survey.SurveyEventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AnalyticsServiceDefinition: (Scope, ParametersHolder) -> FirebaseAnalyticsTracker = {
    it, _ ->
    FirebaseAnalyticsTracker(
        it.get(FirebaseAnalytics::class),
        it.get(SurveyEventLogger::class),
        it.get(SurveyConfig::class),
    )
}

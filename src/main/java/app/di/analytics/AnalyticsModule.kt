/*
 * Registers the analytics graph into a Koin module when invoked: six singletons and one factory,
 * each built by its own definition lambda. Koin runs a definition only when its type is first
 * requested, so the order of these registrations does not matter.
 */
package app.di.analytics

import analytics2.AnalyticsTracker
import analytics2.AnalyticsTracker2
import analytics2.FacebookEventLogger
import app.analytics.FacebookAppEventsLogger
import app.survey.SurveyConfig
import app.survey.SurveyEventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.module.Module

// Analytics module
internal class AnalyticsModule : (Module) -> Unit {
    /**
     * Fixed at true and handed to ConfigDefinition, whose lambda captures it for the
     * SurveyEventLogger it builds.
     */
    private val isRatingEnabled: Boolean = true

    override fun invoke(module: Module) {
        module.single<FirebaseAnalytics>(definition = FirebaseAnalyticsDefinition)
        module.single<FacebookAppEventsLogger>(definition = ContextStorageDefinition)
        module.single<AnalyticsTracker2>(definition = AnalyticsTracker2Definition)
        module.single<FacebookEventLogger>(definition = UseCaseDefinition)
        module.single<AnalyticsTracker>(definition = AnalyticsServiceDefinition)
        module.single<SurveyEventLogger>(definition = ConfigDefinition(isRatingEnabled).instance)
        // A factory rather than a single, so each lookup of SurveyConfig builds a new instance.
        module.factory<SurveyConfig>(definition = ServiceFactoryDefinition)
    }
}

/*
 * Sends events and user properties to Firebase Analytics and decides when to offer a feedback
 * survey. logEvent builds each Bundle through EventBundleBuilder, sends it, and counts screen
 * views and Open actions in eventCount. askForSurvey compares that count with a configured
 * threshold and a stored skip time, then resets the count and starts the survey with the caller's
 * callback.
 */
package analytics2

import android.os.Bundle
import app.survey.SurveyConfig
import app.survey.SurveyEventLogger
import app.survey.SurveyResultListener
import com.google.firebase.analytics.FirebaseAnalytics
import logging.AppLogger
import java.time.Instant
import java.time.ZonedDateTime

internal class FirebaseAnalyticsTracker(
    private val analytics: FirebaseAnalytics,
    private val userFeedbackLogger: SurveyEventLogger,
    private val shouldShowGoalCompletionRateSurveyUseCase: SurveyConfig
) : AnalyticsTracker {

    /**
     * Screen views and Open actions since the last survey; kept only in memory and reset when a
     * survey starts.
     */
    private var eventCount = 0

    override fun setUserProperty(key: String, value: String) {
        AppLogger.log("Setting user property $key to $value")
        analytics.setUserProperty(key, value)
    }

    override fun askForSurvey(askForSurveyCallback: (formKey: String) -> Unit) {
        val now = ZonedDateTime.now()
        val eventThreshold = shouldShowGoalCompletionRateSurveyUseCase.screenViewThresholdConfig.getScreenViewThreshold()
        // A threshold of 0 turns the survey off; with a threshold of 5, the survey is offered once
        // 5 counted events have been logged.
        val showSurvey = if (eventThreshold != 0L && eventCount >= eventThreshold) {
            val skippedAtMillis = shouldShowGoalCompletionRateSurveyUseCase.surveyPreferences.preferences
                .getLong("gcr_skipped_at", 0L)
            // A stored 0 means no skip was recorded, so the 30-day wait does not apply.
            val skippedAt = if (skippedAtMillis == 0L) null else Instant.ofEpochMilli(skippedAtMillis)
            // not shown again within 30 days after the survey was skipped
            !(skippedAt != null && skippedAt.isAfter(now.minusDays(30L).toInstant()))
        } else {
            false
        }
        if (showSurvey) {
            // Reset first, so the next offer needs a full threshold of new events.
            eventCount = 0
            val surveyName = userFeedbackLogger.eventName(2)
            val feedbackSurvey = userFeedbackLogger.feedbackSurvey
            feedbackSurvey.resultListener = SurveyResultListener(SurveyFormKeyCallback(askForSurveyCallback))
            // Spaces become underscores, so "a b" is sent as "a_b".
            feedbackSurvey.eventName = surveyName.replace(" ", "_")
            feedbackSurvey.isRequested = true
            feedbackSurvey.isDismissed = false
            feedbackSurvey.evaluate()
        }
    }

    override fun setUserId(userId: String?) {
        AppLogger.log("Setting user id to $userId")
        analytics.setUserId(userId)
    }

    override fun logEvent(event: String, eventBuilder: (EventBuilder.() -> Unit)?) {
        val builder = EventBundleBuilder()
        eventBuilder?.invoke(builder)
        val bundle = builder.bundle
        // Screen views log only the screen name; other events log every parameter.
        if (event == "screen_view") {
            val screenName = bundle.getString("screen_name")
            AppLogger.log("Screen view $screenName")
        } else {
            AppLogger.log("Event $event")
            bundle.keySet().forEach { key ->
                AppLogger.log("   $key: ${bundle[key].formatValue()}")
            }
        }
        analytics.logEvent(event, bundle)

        // Counted after the event is sent, so it already counts at the next askForSurvey check.
        if (event == "screen_view" || builder.openAction) {
            eventCount++
        }
    }

    companion object {
        /**
         * Renders Bundles as key: value pairs and arrays element by element, so the nested items
         * array is readable in the log.
         */
        fun Any?.formatValue(): String = when (this) {
            null -> "null"
            is Bundle -> keySet().joinToString { "$it: ${get(it)}" }
            is Array<*> -> "[" + this.map { it.formatValue() }.joinToString() + "]"
            else -> toString()
        }
    }
}

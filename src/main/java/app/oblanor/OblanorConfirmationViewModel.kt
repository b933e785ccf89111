package app.oblanor

import androidx.lifecycle.ViewModel
import app.preferences.GcrSkippedMigration
import app.survey.SurveyEventLogger

class OblanorConfirmationViewModel(
  private val userFeedbackLogger: SurveyEventLogger,
  private val surveyPreferences: GcrSkippedMigration,
  private val formKey: String,
) : ViewModel() {

  /**
   * Starts false for each new view model instance.
   */
  private var hasLogged = false

  /** Opens the form, once. */
  fun openForm() {
    if (hasLogged) return
    hasLogged = true
    userFeedbackLogger.trackEvent(formKey)
  }

  /** Not now: the survey is not asked for again within 30 days. */
  fun skip() {
    surveyPreferences.preferences.edit().putLong("gcr_skipped_at", System.currentTimeMillis()).apply()
  }
}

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
}

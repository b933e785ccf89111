package analytics

/** The screen view tracker (analytics2.SurveyTracker) under the name some callers use. */
typealias ScreenTracker = analytics2.SurveyTracker

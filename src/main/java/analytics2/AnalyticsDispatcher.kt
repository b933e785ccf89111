package analytics2

/** The screen-view tracker under the name the product detail sheets use. */
typealias AnalyticsDispatcher = SurveyTracker

package app.navigation

/** The screen view tracker (analytics2.SurveyTracker) under the name the receipt screens use. */
typealias NavigationHelper = analytics2.SurveyTracker

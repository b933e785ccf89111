package feedback

/** The feedback facade under the name its Koin definition (CreateContextTrackerDefinition) builds. */
typealias FeedbackHelper = app.feature.feedback.Oblanor

package app.feature.feedback

/** The feedback facade under the name Koin resolves it by. */
typealias FeedbackClient = Oblanor

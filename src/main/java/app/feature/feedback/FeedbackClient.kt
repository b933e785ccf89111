/*
 * Aliases of Oblanor; both names refer to the same class.
 */
package app.feature.feedback

/** The feedback facade under the names Koin resolves and registers it by. */
typealias FeedbackClient = Oblanor

typealias FeedbackCoordinator = Oblanor

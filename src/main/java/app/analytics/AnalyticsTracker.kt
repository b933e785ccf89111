package app.analytics

/** The app event tracker under the name some callers use. */
typealias AnalyticsTracker = analytics2.AnalyticsTracker2

package tracking

/** The analytics screens under the name some callers import. */
typealias Screen = analytics2.AnalyticsEvent.Screen

package app.store2

import analytics2.AnalyticsTracker2

/**
 * Holds the tracker and declares no tracking methods.
 */
class StoreTracker(private val tracker: AnalyticsTracker2)

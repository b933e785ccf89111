/*
 * Holds an analytics tracker as a public property and declares no members.
 */
package app.store2

import analytics2.AnalyticsTracker2

class StoreTracker(val tracker: AnalyticsTracker2)

/*
 * Supplies the survey's screen-view threshold as a Long.
 */
package app.survey

/**
 * How many screen views (and "Open" actions) pass before the goal completion rate survey is
 * asked for; 0 turns the survey off. Remote config supplies it (ScreenViewThresholdProvider).
 */
interface ScreenViewThreshold {
    /**
     * The interface holds no value; each implementation decides where the number comes from.
     */
    fun getScreenViewThreshold(): Long
}

/** The threshold under the name the survey settings use. */
typealias ScreenViewThresholdConfig = ScreenViewThreshold

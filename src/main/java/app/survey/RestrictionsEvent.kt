/*
 * Pairs each feedback form with the two names its events are logged under.
 */
package app.survey

/**
 * The feedback forms the app asks for, each under a short and a long event name (see
 * SurveyEventLogger.eventName). Callers pass the code, ordinal + 1: 1 the menu, 2 the goal
 * completion rate survey, 3 the stamp card, 4 scratch and win.
 */
enum class RestrictionsEvent(private val short: String, private val long: String) {
    /**
     * Declaration order sets the codes, so inserting a constant shifts every later one.
     */
    MENU("Feedback", "App feedback"),
    GOAL_COMPLETION_RATE("GCR", "Goal completion rate"),
    STAMP_CARD("Stamp card", "Stamp card feedback"),
    SCRATCH_CARD("Scratch and win", "Scratch and win feedback");

    fun shortName() = short

    fun longName() = long
}

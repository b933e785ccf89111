/*
 * A closed set of two week choices, each carrying a title.
 */
package app.pribevik.ui

sealed interface WeekSelection {
    val title: String

    data class ThisWeek(override val title: String) : WeekSelection

    data class NextWeek(override val title: String) : WeekSelection
}

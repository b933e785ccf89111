/*
 * A no-argument action that calls the click callback with its week.
 */
package app.pribevik.ui

internal class WeekSelectionAction(
    private val onClick: (WeekSelection) -> Unit,
    private val week: WeekSelection,
) : () -> Unit {
    override fun invoke() = onClick(week)
}

/*
 * Binds a WeekSelection to a callback, giving a no-argument action.
 */
package app.pribevik.ui

internal class NotificationSettingsLambda(
    private val block: (WeekSelection) -> Unit,
    private val item: WeekSelection,
) : () -> Unit {

    override fun invoke() = block(item)
}

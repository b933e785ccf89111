/*
 * Binds a WeekSelection to a callback as a no-argument action.
 */
package app.pribevik.ui

internal class PushNotificationLambda(
    private val block: (WeekSelection) -> Unit,
    private val item: WeekSelection,
) : () -> Unit {

    override fun invoke() = block(item)
}

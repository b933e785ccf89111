/*
 * Supplies the idle callback for IdleScrollListener as a constructor lambda.
 */
package app.ui.recycler

class LambdaIdleScrollListener(override val onIdle: () -> Unit) : IdleScrollListener()

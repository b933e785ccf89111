/*
 * Shared no-argument callback that does nothing when invoked.
 */
package app.profile

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}

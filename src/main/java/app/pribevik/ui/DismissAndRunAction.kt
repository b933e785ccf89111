/*
 * Calls onVisible(false), then onCancel, then onConfirm, in that order, on every invoke.
 */
package app.pribevik.ui

class DismissAndRunAction(
    private val onVisible: (Boolean) -> Unit,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onVisible(false)
        onCancel()
        onConfirm()
    }
}

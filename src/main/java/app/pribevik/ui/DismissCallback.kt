package app.pribevik.ui

/**
 * Invokes [onResult] with `false`.
 */
class DismissCallback(val onResult: (Boolean) -> Unit) : () -> Unit {
    /**
     * This always passes false. Nothing from the caller reaches onResult.
     */
    override fun invoke() {
        onResult(false)
    }
}

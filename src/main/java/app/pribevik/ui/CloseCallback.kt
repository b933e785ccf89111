package app.pribevik.ui

/**
 * Invokes [onResult] with `false`.
 */
class CloseCallback(val onResult: (Boolean) -> Unit) : () -> Unit {
    /**
     * This always passes false, just as DismissCallback does.
     */
    override fun invoke() {
        onResult(false)
    }
}

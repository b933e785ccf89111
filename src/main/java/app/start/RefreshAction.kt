package app.start

/**
 * The welcome's scanner action, handed to the adapter's welcome listener.
 */
class RefreshAction(private val adapter: StartAdapter) : () -> Unit {
    override fun invoke() {
        adapter.welcomeListener.onScannerClick()
    }
}

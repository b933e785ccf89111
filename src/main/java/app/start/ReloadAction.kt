package app.start

/**
 * The welcome's click & shop action, handed to the adapter's welcome listener.
 */
class ReloadAction(private val adapter: StartAdapter) : () -> Unit {
    override fun invoke() {
        adapter.welcomeListener.onRenveVelClick()
    }
}

package app.start

/**
 * The logged-out welcome's log-in button. Reads adapter.welcomeListener on each call, so a listener replaced later is still used.
 */
class DismissLambda(private val adapter: StartAdapter) : Function0<Unit> {

    override fun invoke() {
        adapter.welcomeListener.onLoginRegisterClick()
    }
}

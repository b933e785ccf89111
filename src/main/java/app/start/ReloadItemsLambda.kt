package app.start

/**
 * The welcome's loyalty card. Reads adapter.welcomeListener on each call, so a listener replaced later is still used.
 */
class ReloadItemsLambda(private val adapter: StartAdapter) : Function0<Unit> {

    override fun invoke() {
        adapter.welcomeListener.onLoyaltyCardClick()
    }
}

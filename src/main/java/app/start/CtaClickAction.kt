/*
 * Click callback that passes its login prompt to the adapter's call-to-action listener.
 */
package app.start

import app.home.state.HomeState

class CtaClickAction(
    private val adapter: StartAdapter,
    private val item: HomeState.Header2.LoginPrompt
) : () -> Unit {
    override fun invoke() {
        adapter.ctaClickListener(item)
    }
}

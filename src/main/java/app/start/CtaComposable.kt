/*
 * Shows a login prompt as a scratch card screen: the button sends the prompt to the adapter's CTA
 * listener, and dismissing calls the adapter's how-to listener.
 */
package app.start

import androidx.compose.runtime.Composable
import app.home.state.HomeState
import ui.scratchcard.ScratchCardScreen

@Composable
fun CtaComposable(item: HomeState.Header2.LoginPrompt, adapter: StartAdapter) {
    ScratchCardScreen.show(
        title = item.title,
        text = item.subtitle,
        buttonTitle = item.buttonTitle,
        onClick = CtaClickAction(adapter, item),
        onDismiss = adapter.howToClickListener,
    )
}

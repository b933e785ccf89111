package app.start

import androidx.compose.runtime.Composable
import app.home.state.HomeState
import ui.scratchcard.ScratchCardScreen

@Composable
fun CtaComposable(item: HomeState.Header2.LoginPrompt, adapter: StartAdapter) {
    // The CTA click goes to the adapter's CTA listener; "how to" uses the adapter's separate
    // listener.
    ScratchCardScreen.show(
        title = item.title,
        subtitle = item.subtitle,
        ctaLabel = item.buttonTitle,
        ctaAction = CtaClickAction(adapter, item),
        onHowToClick = adapter.howToClickListener,
    )
}

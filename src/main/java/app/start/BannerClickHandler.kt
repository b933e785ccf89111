package app.start

import analytics2.AnalyticsEvent
import app.home.state.HomeState
import app.util.LinkHandler
import com.action.consumerapp.feature.start.StartFragment

class BannerClickHandler(private val fragment: StartFragment) : (HomeState.Block.Banner) -> Unit {
    override fun invoke(banner: HomeState.Block.Banner) {
        val viewModel = fragment.viewModel
        // Tracking is skipped for banners without a trackingType; the link opens either way.
        banner.trackingType?.let {
            viewModel.tracker.track(AnalyticsEvent.Event.SelectBanner(it))
        }
        LinkHandler.open(fragment, banner.href)
    }
}

/*
 * Click callback that hands its banner to the adapter's banner click listener.
 */
package app.start

import app.home.state.HomeState

class BannerClickAction(private val adapter: StartAdapter, private val banner: HomeState.Block.Banner) : () -> Unit {
    override fun invoke() {
        adapter.bannerClickListener(banner)
    }
}

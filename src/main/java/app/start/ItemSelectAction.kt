/*
 * Click callback that reports its page teaser, with the selection flag it was built with, to the
 * adapter's teaser listener.
 */
package app.start

import app.home.state.HomeState

class ItemSelectAction(private val adapter: StartAdapter, private val item: HomeState.Block.PageTeaser, private val isSelected: Boolean) : () -> Unit {
    override fun invoke() {
        adapter.pageTeaserListener.onSelectionChanged(item, isSelected)
    }
}

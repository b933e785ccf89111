/*
 * One-shot adapter observer. The first data change of any kind scrolls the list to position 0 and
 * then unregisters the observer, so later changes leave the scroll position alone.
 */
package app.shoppinglist3

import androidx.recyclerview.widget.RecyclerView
import ui.categorypicker.CategoryAdapter

class ScrollToTopDataObserver(
    val recyclerView: RecyclerView,
    categoryAdapter: CategoryAdapter
): RecyclerView.AdapterDataObserver()  {
    /**
     * This must be the adapter this observer is registered on, since unregistering an observer
     * that is not registered throws IllegalStateException.
     */
    val adapter: RecyclerView.Adapter<*> = categoryAdapter

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        scrollToTop()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        scrollToTop()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        scrollToTop()
    }

    override fun onChanged() {
        scrollToTop()
    }

    override fun onStateRestorationPolicyChanged() {
        scrollToTop()
    }

    /**
     * All five callbacks end here, so whichever fires first does the single scroll.
     */
    private fun scrollToTop() {
        recyclerView.scrollToPosition(0)

        // scroll only once, then stop observing the adapter
        adapter.unregisterAdapterDataObserver(this)
    }
}

package app.shoppinglist3

import androidx.recyclerview.widget.RecyclerView
import ui.categorypicker.CategoryAdapter

/**
 * One-shot observer: the first change of any overridden kind triggers scrollToTop, and later
 * changes are not seen.
 */
class ScrollToTopDataObserver(
    val recyclerView: RecyclerView,
    categoryAdapter: CategoryAdapter
): RecyclerView.AdapterDataObserver()  {
    val adapter: RecyclerView.Adapter<*> = categoryAdapter

    override fun d(positionStart: Int, itemCount: Int) {
        scrollToTop()
    }

    override fun e(positionStart: Int, itemCount: Int) {
        scrollToTop()
    }

    override fun f(positionStart: Int, itemCount: Int) {
        scrollToTop()
    }

    override fun a() {
        scrollToTop()
    }

    override fun b() {
        scrollToTop()
    }

    /**
     * Every override funnels here, so whichever notification arrives first ends observation.
     */
    private fun scrollToTop() {
        recyclerView.d0(0)

        // scroll only once, then stop observing the adapter
        adapter.t_3.unregisterObserver(this)
    }
}

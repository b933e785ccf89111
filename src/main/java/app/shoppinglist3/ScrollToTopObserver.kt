package app.shoppinglist3

import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike ScrollToTopDataObserver, this stays registered and reacts to every ranged change;
 * onChanged and the restoration-policy change are ignored.
 */
class ScrollToTopObserver(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        recyclerView.scrollToPosition(0)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        recyclerView.scrollToPosition(0)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        recyclerView.scrollToPosition(0)
    }

    override fun onChanged() {}

    override fun onStateRestorationPolicyChanged() {}
}

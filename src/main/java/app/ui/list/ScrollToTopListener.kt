/*
 * Scrolls the list back to position 0 whenever the adapter reports items inserted at index 0.
 */
package app.ui.list

import androidx.recyclerview.widget.RecyclerView

class ScrollToTopListener(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            recyclerView.scrollToPosition(0)
        }
    }

}

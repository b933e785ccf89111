/*
 * Base for list adapters that diff items with ItemDiffCallback, treating two items as the same
 * only when == holds.
 */
package app.ui.recycler

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class DiffListAdapter<T : Any, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH>(
    ItemDiffCallback(EqualityChecker),
) {
    private object EqualityChecker : (Any, Any) -> Boolean {
        override fun invoke(left: Any, right: Any) = left == right
    }
}

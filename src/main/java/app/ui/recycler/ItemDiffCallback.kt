/*
 * DiffUtil callback that judges item identity with the given checker and content with equals. The
 * lint warning on that == is suppressed.
 */
package app.ui.recycler

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

open class ItemDiffCallback<T : Any>(
    private val areItemsTheSameChecker: (T, T) -> Boolean,
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T) = areItemsTheSameChecker(oldItem, newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

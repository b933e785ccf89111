/*
 * DiffUtil callback that takes the new list before the old one. Two ProductUiModel rows count as
 * the same item when their ids match, while other rows need equality. Contents are compared with
 * equals, so a same-id product with any changed field gets a change update.
 */
package elretra

import androidx.recyclerview.widget.DiffUtil
import app.product.model.ProductUiModel

internal class ProductDiffCallback(
    private val newRows: List<Any>,
    private val oldRows: List<Any>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldRows.size

    override fun getNewListSize(): Int = newRows.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldRow = oldRows[oldItemPosition]
        val newRow = newRows[newItemPosition]
        val same = oldRow == newRow
        return same
    }

    /**
     * If only one of the two rows is a product, equality decides, which will usually report
     * different items.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldRow = oldRows[oldItemPosition]
        val newRow = newRows[newItemPosition]
        return if (oldRow is ProductUiModel && newRow is ProductUiModel) {
            oldRow.id == newRow.id
        } else {
            oldRow == newRow
        }
    }
}

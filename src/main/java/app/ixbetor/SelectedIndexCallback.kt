package app.ixbetor

import kotlin.jvm.internal.Ref

class SelectedIndexCallback(private val holder: Ref.IntRef, private val adapter: ProductImageAdapter) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // Reporting the already selected index does nothing, so the current page is not rebound.
        if (index != holder.element) {
            // Rebind the previously selected page so its zoom state is reset
            adapter.notifyItemChanged(holder.element)
            // Store the new index so the next change rebinds this page.
            holder.element = index
        }
    }
}

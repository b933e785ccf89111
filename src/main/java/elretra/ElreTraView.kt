/*
 * Hosts a RecyclerView of products and updates it through DiffUtil. The first setProducts call
 * creates the adapter, attaches it and optionally registers a scroll-to-top observer. Later calls
 * reuse that adapter and only diff in the new list, so their listener, trackingInformation and
 * scrollToTop arguments have no effect.
 */
package elretra

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import app.home.state.HomeState
import app.product.model.ProductUiModel
import app.shoppinglist3.ScrollToTopObserver
import recycler.addItemSpacing
import recycler.disableItemChangeAnimations
import com.action.consumerapp.databinding.ViewElreTraBinding
import shoppinglist.ProductTrackingInformation

class ElreTraView(context: Context) : LinearLayout(context, null, 0) {
    val binding: ViewElreTraBinding = ViewElreTraBinding.inflate(LayoutInflater.from(context), this, true)

    private var adapter: ElreTraAdapter? = null

    /**
     * Spacing is added once at construction, so repeated setProducts calls do not stack
     * decorations.
     */
    init {
        binding.elreTraRecyclerView.addItemSpacing()
    }

    fun setProducts(
        homeState: HomeState,
        products: List<ProductUiModel>,
        listener: ElreTraListener,
        scrollToTop: Boolean,
        trackingInformation: ProductTrackingInformation,
    ) {
        if (adapter == null) {
            adapter = ElreTraAdapter(
                elreTraListener = listener,
                trackingInformation = trackingInformation,
                homeState = homeState,
            ).apply {
                if (scrollToTop) {
                    registerAdapterDataObserver(ScrollToTopObserver(binding.elreTraRecyclerView))
                }
            }
            // Change animations are switched off, so in-place updates from the diff redraw rows
            // without them.
            binding.elreTraRecyclerView.disableItemChangeAnimations()
            binding.elreTraRecyclerView.adapter = adapter
        }
        val adapter = adapter!!
        // The diff is computed against the adapter's current list before it is replaced. The list
        // is then assigned before dispatching, so the adapter already reports the new size when
        // notified.
        val diffResult = DiffUtil.calculateDiff(ProductDiffCallback(products, adapter.products))
        adapter.products = products
        diffResult.dispatchUpdatesTo(adapter)
    }

    companion object {
        const val defaultPosition = 0
    }
}

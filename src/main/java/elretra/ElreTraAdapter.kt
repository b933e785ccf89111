/*
 * Feeds a list of products into ElreTraItemView rows for a RecyclerView. ElreTraView assigns the
 * products list, and each bind reports a tracking impression for that position before the row is
 * filled. The ProductTracker comes from Koin on the first bind and is then shared by every row.
 */
package elretra

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.state.HomeState
import app.product.model.ProductUiModel
import app.tracking.ProductTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import shoppinglist.ProductTrackingInformation

class ElreTraAdapter(
    private val elreTraListener: ElreTraListener,
    private val trackingInformation: ProductTrackingInformation,
    homeState: HomeState,
) : RecyclerView.Adapter<ElreTraAdapter.ElreTraViewHolder>(), KoinComponent {
    /**
     * Resolved once, under a lock, on first access, so all binds use one tracker instance.
     */
    private val productTrackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ProductTracker>() }

    /**
     * Assigning this list does not notify the adapter. ElreTraView dispatches a diff after
     * setting it.
     */
    var products: List<ProductUiModel> = emptyList()

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ElreTraViewHolder, position: Int) {
        val product = products[position]
        // Tracking happens on every bind, so a row bound again after scrolling or a diff change is
        // reported again.
        productTrackerLazy.value.trackProductAtPosition(product, position, trackingInformation)

        holder.sliderItemView.bind(
            product = product,
            elreTraListener = elreTraListener,
            productTracker = productTrackerLazy.value,
            trackingInformation = trackingInformation,
        )
    }

    /**
     * viewType is ignored, so every row uses the same item view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElreTraViewHolder =
        ElreTraViewHolder(ElreTraItemView(parent.context))

    class ElreTraViewHolder(val sliderItemView: ElreTraItemView) :
        RecyclerView.ViewHolder(sliderItemView)
}

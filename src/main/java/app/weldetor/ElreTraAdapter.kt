/*
 * Shows a list of products in a RecyclerView, each as a RewardElreTraItemView with a title, an
 * image and a heart view, and reports each bind to a ProductTracker. The caller assigns products,
 * and getItemCount and onBindViewHolder read it by position. onCreateViewHolder builds a
 * ProductViewHolder whatever the view type, so the cast in onBindViewHolder holds. Binding passes
 * the listener, tracker and tracking information to the holder, which sets a ProductClickListener
 * for taps.
 */
package app.weldetor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.g
import image.ImageFormat
import image.loadImage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.action.consumerapp.feature.weldetor.ProductItemListener
import app.product.model.ProductUiModel
import shoppinglist.ProductTrackingInformation
import app.tracking.ProductTracker

class ElreTraAdapter constructor(
    private val productItemListener: ProductItemListener,
    private val trackingInformation: ProductTrackingInformation,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Assigning a new list sends no change notification from this class; the view reads it on its
     * next layout or refresh.
     */
    var products: List<ProductUiModel> = emptyList()

    /**
     * Resolved from Koin the first time value is read, which happens on the first bind.
     */
    private val productTracker: Lazy<ProductTracker> = inject()

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ProductViewHolder
        val product = products[position]
        // Runs on every bind, so a product scrolled away and back is tracked again at its
        // position.
        productTracker.value.trackProductAtPosition(product, position, trackingInformation)

        holder.bind(
            product = product,
            productItemListener = productItemListener,
            productTracker = productTracker.value,
            trackingInformation = trackingInformation
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = RewardElreTraItemView(parent.context)
        return ProductViewHolder(itemView)
    }

    class ProductViewHolder(
        internal val binding: RewardElreTraItemView
    ) : RecyclerView.ViewHolder(binding) {

        fun bind(
            product: ProductUiModel,
            productItemListener: ProductItemListener,
            productTracker: ProductTracker,
            trackingInformation: ProductTrackingInformation
        ) {
            with(binding.binding) {
                elreTraItemTitle.text = product.title
                elreTraItemImage.loadImage(product.imageUrl, ImageFormat.PRODUCT_CARD) { g() }
                elreTraItemHeartView.bind(product, null, trackingInformation)
            }
            // Replaced on each bind, so a recycled view always reports its current product.
            binding.setOnClickListener(
                ProductClickListener(productItemListener, productTracker, trackingInformation, product)
            )
        }
    }
}

/*
 * Shows one zoomable product image per URL string in a RecyclerView. Each view holder wires up
 * zoom, pinch-scale and pan gesture handlers once, when it is created. Each bind clears the
 * leftover transform before loading the URL, so a recycled page starts unzoomed.
 */
package app.ixbetor

import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import image.loadImage
import app.gesture.GestureHandlerGroup
import app.gesture.ImagePanGesture
import app.gesture.ImageScaleListener
import app.gesture.ImageZoomGesture
import app.gesture.PanGestureHandler
import app.gesture.ScaleDetectorHandler
import app.gesture.ZoomGestureHandler
import app.ui.recycler.DiffListAdapter
import com.action.consumerapp.databinding.LayoutProductImagePageBinding

class ProductImageAdapter : DiffListAdapter<String, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return ProductImageViewHolder(LayoutProductImagePageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ProductImageViewHolder.
        val productImageViewHolder = holder as ProductImageViewHolder
        val typeQualifier = getItem(position)
        // Reset any zoom or pan left over from a recycled page
        productImageViewHolder.binding.productImage.translationX = 0f
        productImageViewHolder.binding.productImage.translationY = 0f
        productImageViewHolder.binding.productImage.scaleX = 1.0f
        productImageViewHolder.binding.productImage.scaleY = 1.0f
        // The URL is loaded with LoadImageLambda as the request transform.
        productImageViewHolder.binding.productImage.loadImage(typeQualifier, requestBuilderTransform = LoadImageLambda)
    }

    override fun getItemCount() = currentList.size

    class ProductImageViewHolder(val binding: LayoutProductImagePageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The 1.0 and 5.0 scale bounds are repeated in the group and in each scaling handler,
            // so change them together to keep the limits matched.
            val gestureHandlers = GestureHandlerGroup(binding.productImageContainer, binding.productImage, 1.0f, 5.0f)
            gestureHandlers.handlers.add(
                ZoomGestureHandler(ImageZoomGesture(binding.productImage, 1.0f, 5.0f))
            )
            gestureHandlers.handlers.add(
                ScaleDetectorHandler(ScaleGestureDetector(binding.productImageContainer.context, ImageScaleListener(binding.productImage, 1.0f, 5.0f)))
            )
            gestureHandlers.handlers.add(PanGestureHandler(ImagePanGesture(binding.productImage)))
        }
    }
}

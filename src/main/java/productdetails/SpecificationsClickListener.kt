/*
 * Click listener that moves from the product details fragment to the specifications screen and
 * passes along the product's specifications and warnings.
 */
package productdetails

import android.view.View
import app.util.navigateSafely
import com.action.consumerapp.feature.pdp.ProductDetailsFragment
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel

class SpecificationsClickListener(
  private val fragment: ProductDetailsFragment,
  private val product: ProductDetailsUiModel
) : View.OnClickListener {

  override fun onClick(view: View) {
    // Both lists are converted to arrays to fit the generated navigation arguments.
    fragment.navigateSafely(
      ProductDetailsDirections.actionProductSpecifications(
        product.specifications.toTypedArray(),
        product.warnings.toTypedArray()
      )
    )
  }
}

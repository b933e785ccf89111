/*
 * Click listener that opens the product description screen from the product details fragment,
 * passing an optional title and the USP list as an array.
 */
package productdetails

import android.view.View
import app.util.navigateSafely
import com.action.consumerapp.feature.pdp.ProductDetailsFragment

class UspsClickListener(
  val fragment: ProductDetailsFragment,
  private val usps: List<String>,
  private val title: String?
) : View.OnClickListener {
  override fun onClick(view: View) {
    fragment.navigateSafely(
      ProductDetailsDirections.actionProductDescription(
        title,
        usps.toTypedArray()
      )
    )
  }
}

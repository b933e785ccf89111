/*
 * A product row view created from code without attributes; its layout is inflated and attached to
 * it at construction, and it is reachable through binding.
 */
package app.product2

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.action.consumerapp.databinding.ViewProductItemBinding

class ProductItemView constructor(
    context: Context
) : ConstraintLayout(context, null, 0) {
    val binding: ViewProductItemBinding = ViewProductItemBinding.inflate(LayoutInflater.from(context), this, true)
}

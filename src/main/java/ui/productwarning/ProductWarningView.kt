/*
 * Inflates the product warning layout directly into this FrameLayout and exposes the binding so
 * callers can fill its views.
 */
package ui.productwarning

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.action.consumerapp.databinding.ViewProductWarningBinding

class ProductWarningView(context: Context) : FrameLayout(context, null, 0) {

    val binding: ViewProductWarningBinding = ViewProductWarningBinding.inflate(LayoutInflater.from(context), this, true)
}

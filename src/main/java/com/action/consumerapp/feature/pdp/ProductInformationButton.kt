/*
 * A compound view that inflates its button layout into itself and takes the label text from the
 * ProductInformationButton styled attribute set in XML.
 */
package com.action.consumerapp.feature.pdp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.action.consumerapp.databinding.ViewProductInformationButtonBinding
import com.action.consumerapp.R.styleable as Styleable

class ProductInformationButton(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    init {
        val view = ViewProductInformationButtonBinding.inflate(LayoutInflater.from(context), this, true)
        context.theme.obtainStyledAttributes(
            attrs,
            Styleable.ProductInformationButton,
            0, 0
        ).apply {
            // Index 0 is the first attribute of the styleable, read as a string resource id; the
            // typed array is recycled once read.
            view.buttonText.setText(getResourceId(0, 0))
            recycle()
        }
    }
}

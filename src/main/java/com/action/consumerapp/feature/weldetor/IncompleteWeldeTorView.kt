/*
 * Container for the incomplete-card state that inflates its own layout as a child on construction
 * and makes the binding public so callers set its views.
 */
package com.action.consumerapp.feature.weldetor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.action.consumerapp.databinding.ViewWeldeTorIncompleteBinding

class IncompleteWeldeTorView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, DEFAULT_FLAGS) {

    val binding = ViewWeldeTorIncompleteBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        // Zero defStyleAttr: styling comes only from XML attributes.
        const val DEFAULT_FLAGS = 0
    }
}

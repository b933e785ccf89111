/*
 * Builds a no-results screen whose content comes from XML attributes read once during
 * construction, with setTitle and setMessage to change the text later. Each optional attribute
 * only touches its view when present, so absent attributes leave the layout's own defaults in
 * place.
 */
package com.action.consumerapp.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.action.consumerapp.R
import com.action.consumerapp.databinding.ViewNoResultsBinding

class NoResultsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val binding: ViewNoResultsBinding =
        ViewNoResultsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Numbers are attribute indices within R.styleable.NoResultsView
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.NoResultsView, 0, 0)) {
            getString(5)?.let { value ->
                binding.title.text = value
            }
            getString(4)?.let { value ->
                binding.noResultsMessage.text = value
                binding.noResultsMessage.visibility = View.VISIBLE
            }
            // The text goes into footerText, but visibility is switched on the separate
            // noResultsFooter container.
            getString(1)?.let { value ->
                binding.footerText.text = value
                binding.noResultsFooter.visibility = View.VISIBLE
            }
            getDrawable(2)?.let { drawable ->
                this@NoResultsView.binding.noResultsImage.setImageDrawable(drawable)
            }

            // The size is in pixels and is used for both sides, so 48.7 becomes a 48 by 48 image.
            // The cast below requires the image's parent in the layout to be a ConstraintLayout.
            // Assigning the params back makes the view lay out again with the new size.
            val imageSizePx = getDimension(3, 0f)
            if (imageSizePx != 0f) {
                val imageView = this@NoResultsView.binding.noResultsImage
                with(imageView.layoutParams as ConstraintLayout.LayoutParams) {
                    width = imageSizePx.toInt()
                    height = width
                    imageView.layoutParams = this
                }
            }

            // 0 doubles as "not given", so a colour attribute of 0 leaves the background
            // unchanged.
            getColor(6, 0).let { color ->
                if (color != 0) {
                    binding.root.setBackgroundColor(color)
                }
            }
            getColor(0, 0).let { color ->
                if (color != 0) {
                    binding.backgroundView.setBackgroundColor(color)
                }
            }
            // Recycled only after all reads, because the TypedArray must not be read once
            // recycled.
            recycle()
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setMessage(message: String?) {
        // Visibility is not changed here, so the message only shows if the layout or the
        // constructor made it visible.
        binding.noResultsMessage.text = message
    }
}

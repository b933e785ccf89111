/*
 * Shows a full-page error from a FullPageErrorUiModel and keeps two pieces of state, isFocussed
 * and focusCallback, which showErrorPage stores and onWindowFocusChanged reads. While the flag is
 * set and this view is visible, each time the window regains focus the callback runs again, the
 * same one the main button runs. setOnRetryListener replaces that button listener, so it only
 * takes effect when called after showErrorPage.
 */
package com.action.consumerapp.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.action.consumerapp.databinding.ViewFullPageErrorBinding
import errors.FullPageErrorUiModel

class FullPageErrorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val binding = ViewFullPageErrorBinding.inflate(LayoutInflater.from(context), this, true)

    private var isFocussed = false
    private var focusCallback: (() -> Unit)? = null

    fun showErrorPage(
        fullPageError: FullPageErrorUiModel,
        isFocussed: Boolean,
        closeClickCallback: (() -> Unit)?,
        focusCallback: (() -> Unit)?
    ) {
        this.isFocussed = isFocussed
        this.focusCallback = focusCallback

        binding.fullPageErrorCloseButton.visibility =
            if (fullPageError.closeButtonVisible) View.VISIBLE else View.GONE

        binding.fullPageErrorCloseButton.setOnClickListener {
            closeClickCallback?.invoke()
        }

        binding.title.setText(fullPageError.titleRes)
        binding.message.setText(fullPageError.messageRes)
        binding.button.setText(fullPageError.buttonTextRes)

        // A null iconRes gives a null drawable, which clears any start icon left by a previous
        // call.
        val iconDrawable = fullPageError.iconRes?.let {
            binding.root.context.getDrawable(it)
        }

        binding.button.setCompoundDrawablesRelativeWithIntrinsicBounds(
            iconDrawable,
            null,
            null,
            null
        )

        binding.button.setOnClickListener {
            focusCallback?.invoke()
        }
    }

    /** The page's button runs [retry]. */
    fun setOnRetryListener(retry: () -> Unit) {
        binding.button.setOnClickListener { retry() }
    }

    /** Hides the page's button. */
    fun hideRetry() {
        // showErrorPage never sets the button visible again, so it stays hidden across later
        // calls.
        binding.button.visibility = View.GONE
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        // Only this view's own visibility is checked, not that of its parents.
        val isVisible = visibility == View.VISIBLE

        if (isFocussed && hasWindowFocus && isVisible) {
            focusCallback?.invoke()
        }
    }
}

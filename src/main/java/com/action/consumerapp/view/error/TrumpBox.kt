/*
 * Switches a box between two states, a loading spinner and a message with retry, through
 * showLoading and showContent. showLoading runs the retry callback at once, while showContent
 * wires the same callback to taps on the whole box and on its retry button.
 */
package com.action.consumerapp.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.receipts.ReceiptClickListener
import com.action.consumerapp.databinding.ViewTrumpBoxBinding

class TrumpBox(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, DEFAULT_STYLE) {

    private val binding =
        ViewTrumpBoxBinding.inflate(LayoutInflater.from(context), this, true)

    fun showLoading(retryCallback: () -> Unit) {
        // INVISIBLE rather than GONE keeps the content's space, so the box does not change size
        // while the spinner shows.
        binding.trumpBoxContent.visibility = View.INVISIBLE
        binding.trumpBoxLoadingSpinner.visibility = View.VISIBLE

        retryCallback()
    }

    fun showContent(@StringRes messageTextRes: Int, retryCallback: () -> Unit) {
        binding.trumpBoxContent.visibility = View.VISIBLE
        binding.trumpBoxMessage.setText(messageTextRes)
        binding.trumpBoxLoadingSpinner.visibility = View.INVISIBLE

        setOnClickListener(ReceiptClickListener(this, 2, retryCallback))
        binding.trumpBoxRetryButton.setOnClickListener(ReceiptClickListener(this, 2, retryCallback))
    }

    companion object {
        /** The style attribute the box is built with: none. */
        const val DEFAULT_STYLE = 0
    }
}

package com.action.consumerapp.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.action.consumerapp.databinding.ViewTrumpBoxBinding

class TrumpBox(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding =
        ViewTrumpBoxBinding.inflate(LayoutInflater.from(context), this, true)

    fun showLoading(retryCallback: () -> Unit) {
        // INVISIBLE rather than GONE keeps the box's size while the spinner shows; retry then
        // starts immediately.
        binding.trumpBoxContent.visibility = View.INVISIBLE
        binding.trumpBoxLoadingSpinner.visibility = View.VISIBLE

        retryCallback()
    }

    fun showContent(@StringRes messageTextRes: Int, retryCallback: () -> Unit) {
        binding.trumpBoxContent.visibility = View.VISIBLE
        binding.trumpBoxMessage.setText(messageTextRes)
        binding.trumpBoxLoadingSpinner.visibility = View.INVISIBLE

        // Both the whole box and the retry button retry; each call replaces the listeners, so only
        // the latest callback runs.
        setOnClickListener {
            showLoading(retryCallback)
        }
        binding.trumpBoxRetryButton.setOnClickListener {
            showLoading(retryCallback)
        }
    }
}

/*
 * Displays an alert built from an AlertUiModel. The view starts hidden, and showAlert fills in the
 * message, the optional button and the optional linked text, then makes the whole view visible.
 * bindButton and bindLinkedText follow the same rule: a null resource hides that part, while a
 * non-null one shows it, sets its text and installs a click listener that forwards to the given
 * callback.
 */
package com.action.consumerapp.view.alert

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.alert.AlertUiModel
import com.action.consumerapp.databinding.ViewAlertBinding
import textviews.setOnLinkClickListener

class AlertView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Inflated with attachToRoot true, so the layout's views become direct children of this
     * LinearLayout.
     */
    val binding = ViewAlertBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = View.GONE
    }

    fun showAlert(
        alert: AlertUiModel,
        buttonClickCallback: (() -> Unit)?,
        linkClickCallback: (() -> Unit)?
    ) {
        binding.alertMessage.setText(alert.messageRes)
        bindButton(alert.buttonText, buttonClickCallback)
        bindLinkedText(alert.linkedText, linkClickCallback)
        visibility = View.VISIBLE
    }

    fun bindButton(buttonTextRes: Int?, buttonClickCallback: (() -> Unit)?) {
        if (buttonTextRes != null) {
            binding.alertButton.visibility = View.VISIBLE
            binding.alertButton.setText(buttonTextRes)
            // A null callback still installs a listener, and the click then does nothing.
            binding.alertButton.setOnClickListener {
                buttonClickCallback?.invoke()
            }
        } else {
            binding.alertButton.visibility = View.GONE
        }
    }

    fun bindLinkedText(linkedTextRes: Int?, linkClickCallback: (() -> Unit)?) {
        if (linkedTextRes != null) {
            binding.alertLinkedText.visibility = View.VISIBLE
            binding.alertLinkedText.setText(linkedTextRes)
            binding.alertLinkedText.setOnLinkClickListener {
                linkClickCallback?.invoke()
            }
        } else {
            binding.alertLinkedText.visibility = View.GONE
        }
    }
}

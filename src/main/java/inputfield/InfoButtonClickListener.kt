/*
 * Toggles a field's tooltip from its info button, keeping the state in the button's tag and icon.
 */
package inputfield

import android.view.View
import com.action.consumerapp.R
import com.action.consumerapp.view.input.InputField

/**
 * The info button of a field toggles its tooltip. Its tag tells the state: "info" while the
 * tooltip is hidden (the register screen resets it so), "close" while it shows.
 */
class InfoButtonClickListener(
    private val inputField: InputField,
    private val showTooltip: () -> Unit,
    private val hideTooltip: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val button = inputField.binding.inputFieldInfoButton
        // Any tag other than "info", null included, counts as showing, so the click hides the
        // tooltip and resets the tag and the icon.
        if (button.tag == "info") {
            showTooltip()
            button.tag = "close"
            button.setImageDrawable(inputField.context.getDrawable(R.drawable.ic_small_close_cross))
        } else {
            hideTooltip()
            button.tag = "info"
            button.setImageDrawable(inputField.context.getDrawable(R.drawable.ic_information))
        }
    }
}

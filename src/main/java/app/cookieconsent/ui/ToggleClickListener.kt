/*
 * Toggles an InputField's text between masked and visible. It reads the current input type, flips
 * it, moves the cursor to the end and swaps the eye icon.
 */
package app.cookieconsent.ui

import android.text.InputType
import android.view.View
import com.action.consumerapp.R
import com.action.consumerapp.view.input.InputField

/**
 * Click listener by kind; kind 2 (the eye button of an InputField) shows or masks the password,
 * with the icon InputField picks for each state and the cursor kept at the end.
 */
class ToggleClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // target must be an InputField; any other object makes this cast throw ClassCastException.
        val inputField = target as InputField
        val input = inputField.binding.inputFieldInput
        // Only the exact text-plus-password type counts as masked. Any other type, such as visible
        // password, is switched to masked.
        val masked = input.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        input.inputType = InputType.TYPE_CLASS_TEXT or
            if (masked) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        input.setSelection(input.text.length)
        inputField.binding.inputFieldEye.setImageDrawable(
            inputField.context.getDrawable(if (masked) R.drawable.ic_masked else R.drawable.ic_unmasked)
        )
    }
}

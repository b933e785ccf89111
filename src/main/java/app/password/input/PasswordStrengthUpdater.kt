/*
 * Rates password text and shows the rating on an input field's strength label and indicator bar.
 * invoke first maps the text to a PasswordStrength, or to null when there is no text. It then
 * either hides both views, or clears the field's error state, styles both views for the rating and
 * makes them visible.
 */
package app.password.input

import android.view.View
import com.action.consumerapp.R
import com.action.consumerapp.view.input.InputField

class PasswordStrengthUpdater(val inputField: InputField) : (String?) -> Unit {
    override fun invoke(input: String?) {
        // No strength is shown for missing or empty input
        val strength = if(input != null)
            // Cases are checked top to bottom, so a disallowed character wins over length: a
            // five-character text containing one gives INVALID, not WEAK.
            when {
                input.isEmpty() -> null
                !PasswordRegexes.ALLOWED_CHARACTERS.matches(input) -> PasswordStrength.INVALID
                // Weak when shorter than eight characters or when either REGEX_RULES rule fails;
                // any all-space text reaching here passes those rules because RegexRule accepts
                // blank text.
                input.length < 8 || PasswordRules.REGEX_RULES.any{ !it.isValid(input) } -> PasswordStrength.WEAK
                // Eight to eleven characters give OKAY and twelve or more give STRONG, so a
                // ten-character text passing both rules is OKAY.
                input.length < 12 -> PasswordStrength.OKAY
                else -> PasswordStrength.STRONG
            }
        else null

        when(strength) {
            null -> {
                // GONE rather than INVISIBLE, so the hidden views take no layout space.
                inputField.binding.inputFieldPasswordStrengthIndicator.visibility = View.GONE
                inputField.binding.inputFieldPasswordStrength.visibility = View.GONE
            }
            else -> {
                // A shown rating replaces any error state left on the field.
                inputField.clearErrorState()

                when(strength) {
                    PasswordStrength.INVALID -> {
                        inputField.binding.inputFieldPasswordStrength.setText(R.string.register_validation_password_invalid)
                        inputField.binding.inputFieldPasswordStrength.setTextColor(inputField.context.getColor(R.color.redError))
                        // INVALID sets a flat background color on the bar, while the other ratings
                        // swap in a drawable.
                        inputField.binding.inputFieldPasswordStrengthIndicator.setBackgroundColor(inputField.context.getColor(R.color.redError))
                    }
                    PasswordStrength.WEAK -> {
                        inputField.binding.inputFieldPasswordStrength.setText(R.string.register_password_strength_weak)
                        inputField.binding.inputFieldPasswordStrength.setTextColor(inputField.context.getColor(R.color.redError))
                        inputField.binding.inputFieldPasswordStrengthIndicator.background = inputField.context.getDrawable(R.drawable.bg_password_weak)
                    }
                    PasswordStrength.OKAY -> {
                        inputField.binding.inputFieldPasswordStrength.setText(R.string.register_password_strength_okay)
                        inputField.binding.inputFieldPasswordStrength.setTextColor(inputField.context.getColor(R.color.yellowWarning))
                        inputField.binding.inputFieldPasswordStrengthIndicator.background = inputField.context.getDrawable(R.drawable.bg_password_okay)
                    }
                    PasswordStrength.STRONG -> {
                        inputField.binding.inputFieldPasswordStrength.setText(R.string.register_password_strength_strong)
                        inputField.binding.inputFieldPasswordStrength.setTextColor(inputField.context.getColor(R.color.greenOk))
                        inputField.binding.inputFieldPasswordStrengthIndicator.background = inputField.context.getDrawable(R.drawable.bg_password_strong)
                    }
                }

                // Shown only after text, color and background are set.
                inputField.binding.inputFieldPasswordStrengthIndicator.visibility = View.VISIBLE
                inputField.binding.inputFieldPasswordStrength.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Checks that a field is not empty, returning Valid or an Invalid with the required-field message;
 * text of only spaces passes.
 */
package app.ui.validation

import app.ui.validation.ValidationResult.Invalid
import app.ui.validation.ValidationResult.Valid
import com.action.consumerapp.R

class RequiredFieldValidator : (String) -> ValidationResult {
    override fun invoke(text: String): ValidationResult {
        return if (text.isNotEmpty()) Valid
        else Invalid(messageResId = R.string.validation_required_field)
    }
}

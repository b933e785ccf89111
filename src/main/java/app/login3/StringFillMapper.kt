/*
 * Default validator: returns Valid for any string, including empty text.
 */
package app.login3

import app.ui.validation.ValidationResult

internal object StringFillMapper : (String) -> ValidationResult {
    override fun invoke(value: String): ValidationResult {
        return ValidationResult.Valid
    }
}

package app.login3

import c8.ValidationResult

/**
 * Accepts every string, so the default blur check never shows an error.
 */
internal object StringFillMapper : (String) -> ValidationResult {
    override fun invoke(value: String): ValidationResult {
        return ValidationResult.Valid
    }
}

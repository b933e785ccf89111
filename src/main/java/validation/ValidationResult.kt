package validation

/** The form field check result under the name some callers import. */
typealias ValidationResult = app.ui.validation.ValidationResult

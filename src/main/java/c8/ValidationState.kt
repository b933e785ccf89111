package c8

/** The state of a checked field: its last result, or null before the first check. */
typealias ValidationState = app.ui.validation.ValidationResult?

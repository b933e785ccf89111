package c8

/** The form field checks under the name some callers import. */
typealias Validators = app.ui.validation.Validators

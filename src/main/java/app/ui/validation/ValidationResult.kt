package app.ui.validation

import androidx.annotation.StringRes

/** The outcome of checking a form field: valid, or invalid with the message to show under it. */
sealed class ValidationResult {

    object Valid : ValidationResult()

    data class Invalid(@StringRes val messageResId: Int) : ValidationResult() {

        @get:StringRes
        val messageRes: Int
            get() = messageResId
    }
}

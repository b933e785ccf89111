package app.ui.validation

import android.util.Patterns
import com.action.consumerapp.R

/** Field checks that forms pass to their input fields. */
object Validators {

    /** An e-mail address is required and must look like one (name@domain.tld). */
    val email: (String) -> ValidationResult = { text ->
        when {
            text.isEmpty() -> ValidationResult.Invalid(R.string.validation_required_field)
            !Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches() -> ValidationResult.Invalid(R.string.incorrect_email_error)
            else -> ValidationResult.Valid
        }
    }
}

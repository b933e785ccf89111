/*
 * Defines checks on a field's raw text, each pairing an isValid test with the string resource
 * holding its message.
 */
package app.password.input

import androidx.annotation.StringRes
import com.action.consumerapp.R
import app.util.DateFormatter
import java.time.LocalDate
import java.time.format.DateTimeParseException

sealed class PasswordRule(val messageRes: Int) {
    abstract fun isValid(textToCheck: String) : Boolean

    class RegexRule(messageRes: Int, val regex: Regex) : PasswordRule(messageRes) {
        /**
         * A match of either regex.matches or isBlank is enough to pass.
         */
        override fun isValid(textToCheck: String) = regex.matches(textToCheck) || textToCheck.isBlank()
    }

    class MinLengthRule : PasswordRule(R.string.register_validation_password_too_short) {
        /**
         * Passes at eight or more characters, so a seven-character text fails; whitespace counts
         * toward the length.
         */
        override fun isValid(textToCheck: String) = textToCheck.length >= 8
    }

    class PatternAbsentRule(@StringRes messageRes: Int) : PasswordRule(messageRes) {
        /**
         * Passes any text holding at least one non-whitespace character; empty or all-space text
         * fails.
         */
        override fun isValid(textToCheck: String) = !textToCheck.isBlank()
    }

    class BirthDateRule : PasswordRule(R.string.register_validation_birth_date_invalid) {
        /**
         * Passes only when the text parses as a date with the DAY_MONTH_YEAR formatter; only a
         * DateTimeParseException turns into false.
         */
        override fun isValid(textToCheck: String) = try {
            LocalDate.parse(textToCheck, DateFormatter.Format.DAY_MONTH_YEAR.formatter)
            true
        } catch(e: DateTimeParseException) {
            false
        }
    }
}

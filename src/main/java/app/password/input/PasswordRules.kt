/*
 * Gathers ready-made password rules: RULES as the full password check and REGEX_RULES as the
 * subset used to rate strength.
 */
package app.password.input

import com.action.consumerapp.R

object PasswordRules {
    /**
     * Blank text passes all three regex rules, so only MinLengthRule rejects an empty password
     * here.
     */
    val RULES = arrayOf(
        PasswordRule.MinLengthRule(),
        PasswordRule.RegexRule(R.string.register_validation_password_no_letters, PasswordRegexes.NO_LETTERS),
        PasswordRule.RegexRule(R.string.register_validation_password_no_numbers, PasswordRegexes.NO_NUMBERS),
        PasswordRule.RegexRule(R.string.register_validation_password_invalid, PasswordRegexes.INVALID_CHARACTERS),
    )

    // Letter and number rules used to rate password strength
    val REGEX_RULES = arrayOf(
        PasswordRule.RegexRule(R.string.register_validation_password_no_letters, PasswordRegexes.NO_LETTERS),
        PasswordRule.RegexRule(R.string.register_validation_password_no_numbers, PasswordRegexes.NO_NUMBERS),
    )
}

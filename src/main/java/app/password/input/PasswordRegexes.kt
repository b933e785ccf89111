/*
 * Holds Unicode-class regexes for the password rules; because they are vals on an object, each is
 * compiled once on first use.
 */
package app.password.input

/**
 * Password checks; each is matched against the whole password (Regex.matches), so a password
 * passes NO_LETTERS when it holds a letter somewhere.
 */
object PasswordRegexes {
    /** Letters, digits, punctuation and symbols; no spaces or control characters. */
    val ALLOWED_CHARACTERS = Regex("[\\p{L}\\p{N}\\p{P}\\p{S}]+")
    val INVALID_CHARACTERS = ALLOWED_CHARACTERS
    /**
     * Matches when the password holds at least one letter of any script.
     */
    val NO_LETTERS = Regex(".*\\p{L}.*")
    /**
     * Matches when the password holds at least one digit of any script, \p{N}.
     */
    val NO_NUMBERS = Regex(".*\\p{N}.*")
}

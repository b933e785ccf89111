/*
 * Wraps Android's e-mail address pattern in a Kotlin Regex, so Kotlin code can match with it
 * directly.
 */
package app.patterns

import android.util.Patterns

object EmailPatterns {
    /** A whole e-mail address (name@domain.tld), as Android's Patterns.EMAIL_ADDRESS reads it. */
    val EMAIL = Regex(Patterns.EMAIL_ADDRESS.pattern())
}

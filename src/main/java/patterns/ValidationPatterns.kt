/*
 * Gives the shared email pattern the constant name the account forms use.
 */
package patterns

import app.patterns.EmailPatterns

/** The input patterns of the account forms. */
object ValidationPatterns {
    val EMAIL_PATTERN = EmailPatterns.EMAIL
}

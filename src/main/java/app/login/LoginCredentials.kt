/*
 * Holds the email and password text taken from the login fields on submit.
 */
package app.login

data class LoginCredentials(
    val email: String,
    val password: String
)

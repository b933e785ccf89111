/*
 * Reports whether a user is logged in by delegating to the authentication repository.
 */
package app.account

import app.repository.AuthenticationRepository

class IsLoggedInUseCase(
    val authenticationRepository: AuthenticationRepository,
) {
    operator fun invoke(): Boolean = authenticationRepository.checkLoggedIn()
}

/*
 * Closed set of account failures. Each case is a singleton object with no message or cause, so a
 * when over the cases can be exhaustive.
 */
package com.action.consumerapp.domain.repository.exception

sealed class AccountException : Exception() {
    object UserAlreadyExistsException : AccountException()
    object InvalidEmailOrPasswordException : AccountException()
    object OldPasswordException : AccountException()
    object AccountLockedException : AccountException()
    object AccountMissingIdException : AccountException()
    object MissingRegTokenException : AccountException()
    object PendingVerificationException : AccountException()
    object AccountInactiveException : AccountException()
}

/*
 * Sealed errors for confirming an email-change code, either an invalid code or a failed
 * confirmation.
 */
package com.action.consumerapp.domain.usecase.useraccount

sealed class ChangeEmailConfirmCodeException : Exception() {
    object InvalidCodeException : ChangeEmailConfirmCodeException()
    object FailedToConfirmCodeException : ChangeEmailConfirmCodeException()
}

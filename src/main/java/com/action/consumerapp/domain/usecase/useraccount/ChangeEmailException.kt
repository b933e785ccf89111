/*
 * Sealed errors for requesting an email change, each a singleton built with a null message.
 */
package com.action.consumerapp.domain.usecase.useraccount

sealed class ChangeEmailException : Exception(null as String?) {
    object SameEmailException : ChangeEmailException()
    object TooManyTriesException : ChangeEmailException()
    object FailedToSendVerificationCodeException : ChangeEmailException()
}

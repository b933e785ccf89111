/*
 * Wraps the message in an IllegalStateException cause and logs it with Timber.e when constructed,
 * whether or not it is thrown.
 */
package com.action.consumerapp.network.exception

import timber.log.Timber

class UnexpectedGraphqlStateException(message: String) : CallFailedException(IllegalStateException(message)) {

    init {
        Timber.e(message)
    }
}

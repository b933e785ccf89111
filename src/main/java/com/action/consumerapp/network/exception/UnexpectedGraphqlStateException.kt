package com.action.consumerapp.network.exception

import du.AppLogger

class UnexpectedGraphqlStateException(message: String) : CallFailedException(IllegalStateException(message)) {

    /**
     * Logs on construction, even if the exception is never thrown.
     */
    init {
        AppLogger.error(message)
    }
}

package com.action.consumerapp.network.exception

/**
 * The constructor is private, so callers share one instance whose stack trace is taken once, when
 * the class loads.
 */
class UnauthorizedException private constructor() : Exception() {

    companion object {
        // Shared instance, created once when the class is loaded
        @JvmField
        val instance = UnauthorizedException()
    }
}

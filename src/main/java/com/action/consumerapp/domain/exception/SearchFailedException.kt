/*
 * Exception that wraps the throwable that made a search fail.
 */
package com.action.consumerapp.domain.exception

class SearchFailedException(cause: Throwable) : Exception(cause)

/*
 * A single shared exception instance; its stack trace is captured once, at initialization.
 */
package com.action.consumerapp.feature.store

object StoreNoLongerExistsException : Exception()

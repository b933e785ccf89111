/*
 * Exception with no message or cause; it is told apart by its class alone.
 */
package com.action.consumerapp.domain.repository

class UnknownProductException : Exception()

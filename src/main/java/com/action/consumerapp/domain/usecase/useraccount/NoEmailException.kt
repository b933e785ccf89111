/*
 * A class, not an object, so each throw creates a new instance.
 */
package com.action.consumerapp.domain.usecase.useraccount

internal class NoEmailException : Exception()

/*
 * Singleton exception marking a shopping-list mutation already in progress.
 */
package com.action.consumerapp.domain.repository.shoppinglist

internal object AlreadyMutatingShoppingListException : Exception()

/*
 * Singleton exception marking a shopping-list retrieval already in progress.
 */
package com.action.consumerapp.domain.repository.shoppinglist

internal object AlreadyRetrievingShoppingListException : Exception()

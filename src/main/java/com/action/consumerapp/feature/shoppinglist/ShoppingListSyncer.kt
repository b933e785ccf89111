/*
 * Lifecycle observer that, on every onStart, launches work on the process lifecycle's coroutine
 * scope. It first clears the operation DAO's subscriptions through the use case's repository, then
 * asks the backend use case to update the list. A CallFailedException from that call is swallowed,
 * while other exceptions are not caught.
 */
package com.action.consumerapp.feature.shoppinglist

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import com.action.consumerapp.network.exception.CallFailedException
import kotlinx.coroutines.launch
import app.shoppinglist.usecase.GetShoppingListUseCase
import app.shoppinglist.usecase.UpdateShoppingListViaBackendUseCase

class ShoppingListSyncer(
    private val clearIsSyncingUseCase: GetShoppingListUseCase,
    private val updateShoppingListViaBackendUseCase: UpdateShoppingListViaBackendUseCase
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch {

            clearIsSyncingUseCase.repository.operationDao.clearSubscriptions()
            syncShoppingList()
        }
    }

    private suspend fun syncShoppingList() {
        try {
            updateShoppingListViaBackendUseCase.call(false)
        } catch (e: CallFailedException) {
            // A failed sync is ignored
        }
    }
}

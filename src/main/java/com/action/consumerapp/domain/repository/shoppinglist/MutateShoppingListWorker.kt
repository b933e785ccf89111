/*
 * Runs the pending shopping-list mutation as WorkManager background work, using a use case from
 * Koin, and needs no input data.
 */
package com.action.consumerapp.domain.repository.shoppinglist

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import logging.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.shoppinglist.usecase.MutateShoppingListUseCase

internal class MutateShoppingListWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(
        appContext,
        workerParams
    ), KoinComponent {
    companion object

    private val mutationService by inject<MutateShoppingListUseCase>()

    override suspend fun doWork() = try {
        mutationService.mutateShoppingList()
        Result.success()
    } catch (exception: Exception) {
        AppLogger.logError(exception)
        // Every exception is logged and ends the work as failed, so WorkManager does not retry
        // this run.
        Result.failure()
    }

}

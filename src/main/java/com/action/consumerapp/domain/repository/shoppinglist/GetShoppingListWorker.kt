/*
 * Runs the shopping-list fetch as WorkManager background work, using a use case from Koin and
 * turning its outcome into a work result.
 */
package com.action.consumerapp.domain.repository.shoppinglist

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import logging.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import usecase.GetShoppingListUseCase

internal class GetShoppingListWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(
        appContext,
        workerParams
    ), KoinComponent {
    companion object

    private val shoppingListService by inject<GetShoppingListUseCase>()

    override suspend fun doWork() = try {
        // If the input flag is missing, it reads as false.
        shoppingListService.getShoppingList(inputData.getBoolean("forceLatestProductInformation", false))
        Result.success()
    } catch (exception: Exception) {
        AppLogger.logError(exception)
        // Any exception is logged and returns failure, not retry, so WorkManager will not rerun
        // this request.
        Result.failure()
    }

}

/*
 * Refreshes the shopping list for a logged-in user. If local operations are queued, they are
 * pushed through the ShoppingListMutator; otherwise a one-time GetShoppingListWorker is enqueued
 * with WorkManager. The force flag reaches the worker as a Boolean in its input data. When the
 * flag is true, it is also added as a tag, so queued work can be found by that tag.
 */
package app.shoppinglist.usecase

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.repository.AuthenticationRepository
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import com.action.consumerapp.domain.repository.shoppinglist.GetShoppingListWorker

const val FORCE_LATEST_PRODUCT_INFORMATION_TAG: String = "forceLatestProductInformation"

class UpdateShoppingListViaBackendUseCase(
    private val localShoppingListRepository: LocalShoppingListRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val shoppingListMutator: ShoppingListMutator,
    private val workManager: WorkManager
) {

    suspend fun call(forceLatestProductInformation: Boolean) {
        // A logged-out user gets neither a sync nor a fetch, and the call returns with no side
        // effects.
        if (!authenticationRepository.checkLoggedIn()) {
            return
        }

        val pendingOperations = localShoppingListRepository.operationDao.pendingOperations()

        // Pending local operations go through the mutator; otherwise the list is fetched by a worker
        if (pendingOperations.isNotEmpty()) {
            shoppingListMutator.mutateShoppingList()
        } else {
            val request = OneTimeWorkRequestBuilder<GetShoppingListWorker>()
                .addTag("GetShoppingListWorker")

            request.setInputData(
                Data.Builder()
                    .putBoolean(FORCE_LATEST_PRODUCT_INFORMATION_TAG, forceLatestProductInformation)
                    .build()
            )

            if (forceLatestProductInformation) {
                request.addTag(FORCE_LATEST_PRODUCT_INFORMATION_TAG)
            }

            workManager.enqueue(request.build())
        }
    }

}

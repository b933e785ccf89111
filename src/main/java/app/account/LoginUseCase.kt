/*
 * Logs a user in and then refreshes the data that depends on the session. It reloads the profile,
 * updates the shopping list from the backend, and queues a one-time job that registers the device
 * token.
 */
package app.account

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.login.LoginCredentials
import app.repository.AuthenticationRepository
import app.shoppinglist.usecase.UpdateShoppingListViaBackendUseCase
import com.action.consumerapp.SyncDeviceTokenWorker

class LoginUseCase(
    val authenticationRepository: AuthenticationRepository,
    val getProfileUseCase: GetProfileUseCase,
    private val updateShoppingListViaBackendUseCase: UpdateShoppingListViaBackendUseCase,
    private val workManager: WorkManager,
) {
    /**
     * The steps run in order. If any earlier step throws, the later ones do not run, and that
     * includes queuing the worker.
     */
    suspend operator fun invoke(loginCredentials: LoginCredentials) {
        authenticationRepository.logIn(loginCredentials, allowRetry = true)
        getProfileUseCase.accountRepository.loadProfile(forceRefresh = true)
        updateShoppingListViaBackendUseCase.call(forceLatestProductInformation = true)

        val registerDeviceWork = OneTimeWorkRequestBuilder<SyncDeviceTokenWorker>()
            .setInputData(workDataOf("force_register" to true))
            .build()

        workManager.enqueue(registerDeviceWork)
    }
}

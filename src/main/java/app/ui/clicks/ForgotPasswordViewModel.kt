/*
 * Holds the forgot-password screen state. The lambdas write the mutable fields, and observers read
 * the read-only LiveData views.
 */
package app.ui.clicks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountUseCase
import app.util.FlagState

class ForgotPasswordViewModel(
    val forgotPasswordUseCase: AccountUseCase,
) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val loadingView: LiveData<Boolean> = loading

    val error = MutableLiveData<Boolean>()
    val errorView: LiveData<Boolean> = error

    /**
     * A new FlagState is posted on each successful request.
     */
    val navigationEvent = MutableLiveData<FlagState>()
    val navigationEventView: LiveData<FlagState> = navigationEvent
}

/*
 * Holds the change-password screen's observable state: loading, a one-shot message resource, a
 * navigation flag and an error flag. Each one is a MutableLiveData exposed to observers as
 * read-only LiveData.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics2.AnalyticsTracker2
import app.account.ChangePasswordUseCase
import app.main.BottomBarStateHolder
import app.util.FlagState
import app.util.SingleEventWithValue

class ChangePasswordViewModel internal constructor(
    internal val changePasswordUseCase: ChangePasswordUseCase,
    internal val bottomBarStateHolder: BottomBarStateHolder,
    internal val tracker: AnalyticsTracker2
) : ViewModel() {
    private var isSubmitted: Boolean = false

    internal val isLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = isLoading

    /**
     * Observers see this through result, not under its own name.
     */
    internal val errorEvent = MutableLiveData<SingleEventWithValue<Int>>()
    val result: LiveData<SingleEventWithValue<Int>> = errorEvent

    internal val mutableNavigation = MutableLiveData<FlagState>()
    val navigation: LiveData<FlagState> = mutableNavigation

    /**
     * Unlike the other fields it is private, so only this class can raise the error flag.
     */
    private val mutableError = MutableLiveData<FlagState>()
    val error: LiveData<FlagState> = mutableError
}

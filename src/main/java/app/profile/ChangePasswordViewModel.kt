package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics2.AnalyticsTracker2
import app.account.ChangePasswordUseCase
import app.main.BottomBarStateHolder
import app.util.FlagState
import app.util.SingleEventWithValue

/**
 * Each mutable LiveData is private or internal and exposed only as read-only LiveData, so
 * observers cannot post values.
 */
class ChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase,
    internal val bottomBarStateHolder: BottomBarStateHolder,
    private val tracker: AnalyticsTracker2
) : ViewModel() {
    private var isSubmitted: Boolean = false

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableResult = MutableLiveData<SingleEventWithValue<Int>>()
    val result: LiveData<SingleEventWithValue<Int>> = mutableResult

    /**
     * Internal rather than private so code elsewhere in this module can trigger navigation.
     */
    internal val mutableNavigation = MutableLiveData<FlagState>()
    val navigation: LiveData<FlagState> = mutableNavigation

    private val mutableError = MutableLiveData<FlagState>()
    val error: LiveData<FlagState> = mutableError
}

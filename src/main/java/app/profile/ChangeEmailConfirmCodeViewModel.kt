package app.profile

import analytics2.AnalyticsTracker2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.ChangeEmailConfirmCodeUseCase
import app.account.ChangeEmailUseCase
import app.main.BottomBarStateHolder
import app.util.FlagState
import app.util.SingleEventWithValue
import com.action.consumerapp.domain.model.ChangeEmailAttempt

/**
 * changeEmailAttempt is a var because resendCode replaces it and confirmCode reads it. The mutable
 * LiveData are internal so those top-level functions can write them, while observers only get
 * read-only LiveData.
 */
internal class ChangeEmailConfirmCodeViewModel(
    internal val changeEmailUseCase: ChangeEmailUseCase,
    internal val changeEmailConfirmCodeUseCase: ChangeEmailConfirmCodeUseCase,
    internal val bottomBarStateHolder: BottomBarStateHolder,
    internal val tracker: AnalyticsTracker2,
    internal var changeEmailAttempt: ChangeEmailAttempt
) : ViewModel() {

    /**
     * LiveData to represent loading UI state
     */
    internal val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * LiveData that signals a new verification code has been sent
     */
    internal val mutableEmailChanged = MutableLiveData<FlagState>()
    val emailChanged: LiveData<FlagState> = mutableEmailChanged

    /**
     * LiveData that represents the new email
     */
    internal val mutableNewEmail = MutableLiveData<SingleEventWithValue<String>>()
    val newEmail: LiveData<SingleEventWithValue<String>> = mutableNewEmail

    /**
     * LiveData that represents the message
     */
    internal val mutableMessage = MutableLiveData<SingleEventWithValue<Int>>()
    val message: LiveData<SingleEventWithValue<Int>> = mutableMessage

    /** Shows the bottom navigation only while the keyboard leaves room for it. */
    fun onViewLaidOut(visible: Boolean) = bottomBarStateHolder.setVisible(visible)
}

/** The confirm-code screen's view model, under the name its fragment uses. */
internal typealias ChangeEmailViewModel = ChangeEmailConfirmCodeViewModel

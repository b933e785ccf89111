/*
 * Holds the state of one change-email flow: the current email, the last attempt sent, and two
 * LiveData streams of one-shot events that the send-code extension writes and the screen observes.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.ChangeEmailUseCase
import app.analytics.AnalyticsTracker
import app.main.BottomBarStateHolder
import app.util.SingleEventWithValue
import com.action.consumerapp.domain.model.ChangeEmailAttempt

class ChangeEmailViewModel2 internal constructor(
    internal val changeEmailUseCase: ChangeEmailUseCase,
    internal val bottomBarStateHolder: BottomBarStateHolder,
    internal val tracker: AnalyticsTracker,
    internal val currentEmail: String,
    ) : ViewModel() {
    /**
     * sendChangeEmailCode sets this after each successful send and reads it when retries run out.
     */
    internal var lastAttempt: ChangeEmailAttempt? = null
    internal var codeSent = false

    /**
     * The mutable streams are internal so the extension can post to them, while outside observers
     * get read-only casts.
     */
    internal val _attemptResult =
        MutableLiveData<SingleEventWithValue<ChangeEmailAttempt>>()
    val attemptResult =
        _attemptResult as LiveData<SingleEventWithValue<ChangeEmailAttempt>>

    internal val _errorResult = MutableLiveData<SingleEventWithValue<Int>>()
    val errorResult = _errorResult as LiveData<SingleEventWithValue<Int>>

    /** Shows the bottom navigation only while the keyboard leaves room for it. */
    fun onViewLaidOut(visible: Boolean) = bottomBarStateHolder.setVisible(visible)
}

package app.clicklisteners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.FlagState

/**
 * result is read-only to observers; the login screen writes through loginClicked once logged in.
 */
internal class EntryResultViewModel : ViewModel() {
    private val mutableResult = MutableLiveData<FlagState>()
    val result: LiveData<FlagState> = mutableResult
    val loginClicked: MutableLiveData<FlagState> get() = mutableResult
}

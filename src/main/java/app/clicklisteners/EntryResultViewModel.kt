package app.clicklisteners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.FlagState

/**
 * result is read-only to observers; only this class can write through mutableResult.
 */
internal class EntryResultViewModel : ViewModel() {
    private val mutableResult = MutableLiveData<FlagState>()
    val result: LiveData<FlagState> = mutableResult
}

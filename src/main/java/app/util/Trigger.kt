package app.util

import androidx.lifecycle.MutableLiveData

/** Posts a new one-time [FlagState] event, to be handled once by its observer. */
fun MutableLiveData<FlagState>.trigger() {
    value = FlagState()
}

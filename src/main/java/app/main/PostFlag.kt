package app.main

import androidx.lifecycle.MutableLiveData
import app.util.FlagState
import app.util.trigger

/** Posts a new one-time [FlagState] event (MainViewModel's name for [trigger]). */
internal fun MutableLiveData<FlagState>.postFlag() = trigger()

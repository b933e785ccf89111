package events

import androidx.lifecycle.MutableLiveData
import app.util.FlagState
import app.util.trigger as postEvent

/** Posts a new one-time event (see app.util.trigger). */
fun MutableLiveData<FlagState>.trigger() = postEvent()

/** Posts a new one-time event (see app.util.trigger). */
fun MutableLiveData<FlagState>.call() = postEvent()

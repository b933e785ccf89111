package liveevent

import androidx.lifecycle.MutableLiveData
import app.util.FlagState
import app.util.trigger

/** Posts a new one-time event on [event] (see app.util.trigger). */
fun sendEvent(event: MutableLiveData<FlagState>) = event.trigger()

package app.events

import androidx.lifecycle.MutableLiveData
import app.util.FlagState
import app.util.trigger

/** Posts a new one-time event (see app.util.trigger). */
fun MutableLiveData<FlagState>.fire() = trigger()

/** Posts a new one-time event on [event] (see app.util.trigger). */
fun triggerEvent(event: MutableLiveData<FlagState>) = event.trigger()

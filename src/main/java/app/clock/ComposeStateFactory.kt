/*
 * Thin wrappers for creating state flows, firing one-time events, reading string resources in
 * Compose and de-duplicating options.
 */
package app.clock

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import app.util.FlagState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Small helpers for state holders that the callers reach through one name: state flows, one-time
 * events, a string resource in a composable and a stable de-duplication of filter options.
 */
object ComposeStateFactory {

    /**
     * Both creators return a new MutableStateFlow and differ only in name.
     */
    fun <T> createStateFlow(initialValue: T): MutableStateFlow<T> = MutableStateFlow(initialValue)

    fun <T> createMutableStateFlow(initialValue: T): MutableStateFlow<T> = MutableStateFlow(initialValue)

    /** Posts a new one-time event on [event]. */
    fun trigger(event: MutableLiveData<FlagState>) {
        // A new FlagState each time lets an observer see every trigger, even two in a row. Setting
        // value must happen on the main thread.
        event.value = FlagState()
    }

    /**
     * This is composable, so it can only be called during composition.
     */
    @Composable
    fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

    /**
     * Keeps the first of options with the same label, in their given order, so a label cannot show
     * twice with different selection states.
     */
    fun <T> List<T>.ensureFilterOptionItemsAreSelectionStable(label: (T) -> String): List<T> =
        distinctBy(label)
}

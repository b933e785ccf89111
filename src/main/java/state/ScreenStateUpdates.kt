package state

import app.util.setLoading
import app.util.update
import kotlinx.coroutines.flow.MutableStateFlow
import screenstate.ScreenState

/** Sets the pull-to-refresh flag of the shown content (see app.util.setLoading). */
fun <T> MutableStateFlow<ScreenState<T>>.setRefreshing(isRefreshing: Boolean) = setLoading(isRefreshing)

/** Replaces the shown content with [transform] of it (see app.util.update). */
fun <T> MutableStateFlow<ScreenState<T>>.updateContent(transform: (T) -> T) = update(transform)

package app.shoppinglist

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/** Hands on the latest value once no new one has come for [timeoutMillis] (a debounce). */
@OptIn(FlowPreview::class)
internal fun <T> Flow<T>.collectLatestByTimeWithIdle(timeoutMillis: Long): Flow<T> = debounce(timeoutMillis)

/*
 * Wraps a flow so that each collected value passes through a suspending transform before it
 * reaches the downstream collector.
 */
package extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow<T, R>(
    private val transform: suspend (T) -> R,
    private val flow: Flow<T>,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) =
        flow.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) = collector.emit(transform(value))
        })
}

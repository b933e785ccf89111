package extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each upstream value after passing it through transform, keeping upstream order.
 */
class MappedFlow<T>(
    private val transform: suspend (T) -> T,
    private val flow: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        flow.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) = collector.emit(transform(value))
        })
}

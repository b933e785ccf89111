// Part of the CameraX stand-in (androidx.camera, not served by the registry): the stand-in camera answers at once,
// so its futures are already done. Guava's ListenableFuture interface is served (com.google.guava:listenablefuture).
package androidx.camera.core

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

internal class ImmediateFuture<V : Any>(private val value: V?, private val failure: Throwable? = null) : ListenableFuture<V> {
    override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
    override fun cancel(mayInterruptIfRunning: Boolean) = false
    override fun isCancelled() = false
    override fun isDone() = true
    override fun get(): V? = if (failure != null) throw ExecutionException(failure) else value
    override fun get(timeout: Long, unit: TimeUnit): V? = get()
}

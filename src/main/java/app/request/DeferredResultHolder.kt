package app.request

import kotlinx.coroutines.Deferred

/**
 * A [RequestDisposable] implementation for view requests that allows modifying the
 * [deferred] that represents the current request job.
 */
internal class DeferredResultHolder(
    @Volatile
    @get:JvmSynthetic
    var deferred: Deferred<ImageResult>
) : RequestDisposable

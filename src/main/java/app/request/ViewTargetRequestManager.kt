package app.request

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleObserver
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/** Internal view functionality used to manage view requests. */
internal class ViewTargetRequestManager(view: View) : View.OnAttachStateChangeListener {

    @get:JvmSynthetic
    var job: Job? = null

    @get:JvmSynthetic
    var holder: DeferredResultHolder? = null

    @get:JvmSynthetic
    var delegate: ViewTargetRequestDelegate? = null

    @get:JvmSynthetic
    var isAttached = false

    /** Create an [RequestDisposable] for the [deferred]. */
    @Synchronized
    fun deferredFor(deferred: Deferred<ImageResult>): DeferredResultHolder {
        // Reuse the current holder if the view was re-attached and this runs on the main thread.
        var currentHolder = holder
        // The holder is reused only on the main thread after a re-attach. Resetting the flag
        // limits reuse to the first request that follows.
        if (currentHolder != null && Looper.myLooper() == Looper.getMainLooper() && isAttached) {
            isAttached = false
            currentHolder.deferred = deferred
            return currentHolder
        }

        // Cancel the current job and create a new holder.
        job?.cancel(null)
        // A new holder never inherits the previous job.
        job = null
        currentHolder = DeferredResultHolder(deferred)
        holder = currentHolder
        return currentHolder
    }

    override fun onViewAttachedToWindow(v: View) {
        val delegate = delegate ?: return
        // Set before re-enqueueing, so a deferredFor call on the main thread keeps the current
        // holder.
        isAttached = true
        delegate.imageLoader.enqueue(delegate.initialRequest)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val delegate = delegate
        // Unlike disposeDelegate, this keeps the delegate, so a later attach can enqueue
        // initialRequest again.
        if (delegate != null) {
            delegate.job.cancel(null)
            val target = delegate.target
            if (target is LifecycleObserver) {
                delegate.lifecycle.removeObserver(target)
            }
            delegate.lifecycle.removeObserver(delegate)
        }
    }
}

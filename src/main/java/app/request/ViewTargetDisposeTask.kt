/*
 * Cancels the current delegate's job, removes its target (if a lifecycle observer) and the
 * delegate itself from the lifecycle, then drops the reference.
 */
package app.request

import androidx.lifecycle.LifecycleObserver

/** Clear all references to the current [ViewTargetRequestDelegate]. */
internal fun ViewTargetRequestManager.disposeDelegate() {
    val delegate = delegate
    if (delegate != null) {
        delegate.job.cancel(null)
        val target = delegate.target
        if (target is LifecycleObserver) {
            delegate.lifecycle.removeObserver(target)
        }
        delegate.lifecycle.removeObserver(delegate)
    }
    this.delegate = null
}

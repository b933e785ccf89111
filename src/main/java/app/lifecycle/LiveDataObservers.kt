/*
 * Small LiveData helpers for fragments: observation on the view lifecycle, and re-notifying
 * observers.
 */
package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.shoppinglist3.observeFragment

/** Observes [liveData] on the view lifecycle (see app.shoppinglist3.observeFragment). */
fun <T, L : LiveData<T>> Fragment.observe(liveData: L, block: (T) -> Unit) = observeFragment(liveData, block)

/** Sets the current value again, so observers are called with it once more. */
fun <T> MutableLiveData<T>.notifyChanged() {
    // Writing the same value back counts as a new value, so active observers run again; because it
    // is a setValue call, it must run on the main thread.
    value = value
}

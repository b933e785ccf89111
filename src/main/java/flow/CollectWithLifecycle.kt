package flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.shoppinglist3.observe

/**
 * Delivers the values for as long as the owner (a fragment's view) is alive.
 */
fun <T, L : LiveData<T>> collectWithLifecycle(owner: LifecycleOwner, liveData: L, block: (T) -> Unit) =
    observe(owner, liveData, block)

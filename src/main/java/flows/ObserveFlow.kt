package flows

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.shoppinglist3.observe

/**
 * Observes on the fragment's view lifecycle; the same as observe.
 */
fun <T, L : LiveData<T>> Fragment.observeFlow(liveData: L, block: (T) -> Unit) = observe(liveData, block)

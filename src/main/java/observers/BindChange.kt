package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.shoppinglist3.observe

/**
 * Renders each change of the state with block, on the fragment's view lifecycle.
 */
fun <T, L : LiveData<T>> Fragment.bindChange(liveData: L, block: (T) -> Unit) = observe(liveData, block)

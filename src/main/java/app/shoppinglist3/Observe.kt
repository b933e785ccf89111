package app.shoppinglist3

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes [liveData] on the fragment's view lifecycle; events are handled once (see observeFragment). */
fun <T, L : LiveData<T>> Fragment.observe(liveData: L, block: (T) -> Unit) = observeFragment(liveData, block)

/** Observes [liveData] for as long as this owner (an activity) lives (see observeOwner). */
fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, block: (T) -> Unit) = observeOwner(liveData, block)

package app.shoppinglist3

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes on the fragment's view lifecycle, delivering each event wrapper once.
 */
fun <T, L : LiveData<T>> Fragment.observe(liveData: L, block: (T) -> Unit) = observeFragment(liveData, block)

/**
 * Observes on this owner's lifecycle, an activity's for instance.
 */
fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, block: (T) -> Unit) = observeOwner(liveData, block)

/**
 * Observes for the given owner; a fragment observes on its view lifecycle.
 */
@JvmName("observeFor")
fun <T, L : LiveData<T>> observe(owner: LifecycleOwner, liveData: L, block: (T) -> Unit) =
    if (owner is Fragment) owner.observeFragment(liveData, block) else owner.observeOwner(liveData, block)

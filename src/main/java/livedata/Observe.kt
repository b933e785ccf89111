package livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.shoppinglist3.observeFragment

/** Observes [liveData] on the fragment's view lifecycle (see app.shoppinglist3.observeFragment). */
fun <T, L : LiveData<T>> Fragment.observe(liveData: L, block: (T) -> Unit) = observeFragment(liveData, block)

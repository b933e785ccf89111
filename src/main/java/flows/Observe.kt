package flows

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.shoppinglist3.observeFragment

/** Observes [liveData] on [fragment]'s view lifecycle (see app.shoppinglist3.observeFragment). */
fun <T, L : LiveData<T>> observe(fragment: Fragment, liveData: L, block: (T) -> Unit) =
    fragment.observeFragment(liveData, block)

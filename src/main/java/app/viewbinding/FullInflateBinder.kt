/*
 * Inflates a binding by reflectively calling the binding class's static three-argument inflate,
 * with no parent and attachToParent false.
 */
package app.viewbinding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

class FullInflateBinder<VB : ViewBinding>(
    private val inflateMethod: Method
) :
    ViewBindingInflater<VB>(inflateMethod) {
    override fun inflate(inflater: LayoutInflater): ViewBinding {
        // The null receiver makes this a static method call.
        return inflateMethod.invoke(
            null,
            inflater,
            null,
            false
        ) as VB
    }
}

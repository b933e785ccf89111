/*
 * Inflater for binding classes that lack the three-argument inflate. Its parentless inflate always
 * throws IllegalArgumentException instead of building a view.
 */
package app.viewbinding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

class NoAttachInflater<VB : ViewBinding>(method: Method) :
    ViewBindingInflater<VB>(method) {
    /**
     * The method given to the constructor is never called here.
     */
    override fun inflate(inflater: LayoutInflater): ViewBinding {
        throw IllegalArgumentException(
            " supports inflate only with attachToParent=true" + ViewBindingInflater::class
                .java.simpleName
        )
    }
}

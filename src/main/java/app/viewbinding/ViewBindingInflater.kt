/*
 * Base for inflating a binding from only a LayoutInflater; the constructor's method isn't kept.
 */
package app.viewbinding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

abstract class ViewBindingInflater<VB : ViewBinding>(method: Method) {
    abstract fun inflate(inflater: LayoutInflater): ViewBinding
}

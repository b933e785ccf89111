/*
 * Gives a fragment its view binding delegate in three forms: a reified one for Kotlin, one taking
 * a Class, and object methods for Java. Every form ends in the library's viewBinding(Class).
 */
package viewbinding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The fragment's view binding, bound to its view and released with it (viewbindingpropertydelegate).
 */
inline fun <reified T : ViewBinding> Fragment.viewBindingFor(): ViewBindingProperty<Fragment, T> =
    viewBinding(T::class.java)

/**
 * The non-reified and object forms go through this overload.
 */
fun <T : ViewBinding> Fragment.viewBindingFor(bindingClass: Class<T>): ViewBindingProperty<Fragment, T> =
    viewBinding(bindingClass)

/**
 * Java callers reach the delegate here without extension syntax.
 */
object AppUtils {
    fun <T : ViewBinding> viewBindingFor(fragment: Fragment, bindingClass: Class<T>): ViewBindingProperty<Fragment, T> =
        fragment.viewBindingFor(bindingClass)

    // Does the same as viewBindingFor, under the library's name.
    fun <T : ViewBinding> viewBinding(fragment: Fragment, bindingClass: Class<T>): ViewBindingProperty<Fragment, T> =
        fragment.viewBindingFor(bindingClass)
}

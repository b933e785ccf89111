/*
 * Caches one inflater and one binder per binding class, so the reflective method lookups run only
 * on the first request for each class. getInflater prefers the three-argument inflate and falls
 * back to the two-argument one, whose inflater refuses parentless inflation.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

object ViewBindingRegistry {

    /**
     * Keyed by the binding class; entries are never removed.
     */
    private val inflaterCache = mutableMapOf<Class<*>, ViewBindingInflater<*>>()
    private val bindingCache = mutableMapOf<Class<*>, ViewBindingBinder<*>>()

    @Suppress(
        "UNCHECKED_CAST",
        "WarningOnCast"
    )
    fun <VB : ViewBinding> getInflater(viewBindingClass: Class<VB>): ViewBindingInflater<VB> {
        // getOrPut stores the result only when creation returns normally, so a class whose lookup
        // throws is looked up again on the next call.
        return inflaterCache.getOrPut(viewBindingClass) {
            createInflater(viewBindingClass)
        } as ViewBindingInflater<VB>
    }

    @Suppress(
        "UNCHECKED_CAST",
        "WarningOnCast"
    )
    fun <VB : ViewBinding> getBinder(viewBindingClass: Class<VB>): ViewBindingBinder<VB> {
        return bindingCache.getOrPut(viewBindingClass) {
            createBinder(viewBindingClass)
        } as ViewBindingBinder<VB>
    }

    private fun <VB : ViewBinding> createBinder(viewBindingClass: Class<VB>): ViewBindingBinder<VB> =
        ViewBindingBinder(viewBindingClass)

    private fun <VB : ViewBinding> createInflater(viewBindingClass: Class<VB>):
        ViewBindingInflater<VB> {
        try {
            // try standard (LayoutInflater, ViewGroup?, Boolean) signature
            val method = viewBindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            return FullInflateBinder(method)
        } catch (e: NoSuchMethodException) {
        }
        // fall back to the two-argument inflate, which only supports attachToParent=true
        val method = viewBindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java
        )
        // Reached only after both lookups. If the two-argument inflate is also missing,
        // NoSuchMethodException from getMethod above propagates to getInflater's caller instead.
        return NoAttachInflater(method)
    }
}

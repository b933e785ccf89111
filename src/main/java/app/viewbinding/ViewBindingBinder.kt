/*
 * Attaches a binding to an existing view through the binding class's static bind(View).
 */
package app.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

class ViewBindingBinder<VB : ViewBinding>(
    viewBindingClass: Class<VB>
) {
    /**
     * Resolved once at construction; it throws NoSuchMethodException if the class lacks a public
     * bind(View).
     */
    private val bindMethod: Method = viewBindingClass.getMethod(
        "bind",
        View::class.java
    )

    fun bind(view: View): VB {
        return bindMethod.invoke(
            null,
            view
        ) as VB
    }
}

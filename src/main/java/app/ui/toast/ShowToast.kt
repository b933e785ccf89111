package app.ui.toast

import android.widget.Toast
import androidx.fragment.app.Fragment

/** A short toast with the message; nothing while the fragment is detached. */
fun Fragment.showToast(message: String) {
    val context = context ?: return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

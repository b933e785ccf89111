/*
 * Places a string on the system clipboard using the fragment's context.
 */
package app.extensions

import android.content.ClipData
import android.content.ClipboardManager
import androidx.fragment.app.Fragment

/**
 * Puts text on the clipboard.
 */
fun copyText(fragment: Fragment, text: String) {
    // requireContext throws while the fragment is detached; if the clipboard service is missing,
    // the call ends silently.
    val clipboard = fragment.requireContext().getSystemService(ClipboardManager::class.java) ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

package browser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens url with the app that handles it, the browser for a web page; nothing happens when no app
 * can.
 */
fun Fragment.launchUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // Nothing on the device opens this link.
    }
}

package app.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens a link (a web page, or one of the app's own deep links, which the manifest routes back to
 * the app) in whatever handles it.
 */
object LinkHandler {

    fun open(fragment: Fragment, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.logError(e, "No app opens $url")
        }
    }
}

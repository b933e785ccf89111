package util

import androidx.fragment.app.Fragment
import browser.launchUrl

object ResultUtils {
    /** Opens url from the fragment; see launchUrl. */
    fun openUrl(fragment: Fragment, url: String) = fragment.launchUrl(url)
}

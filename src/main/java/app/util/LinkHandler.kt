package app.util

import androidx.fragment.app.Fragment
import browser.launchUrl

object LinkHandler {
    /** Opens a banner's link; see launchUrl. A banner without a link opens nothing. */
    fun open(fragment: Fragment, href: String?) {
        if (href != null) fragment.launchUrl(href)
    }
}

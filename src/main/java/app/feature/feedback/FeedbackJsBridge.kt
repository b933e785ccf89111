/*
 * Declares the close call that page JavaScript can make, with an optional error.
 */
package app.feature.feedback

import android.webkit.JavascriptInterface

interface FeedbackJsBridge {
    @JavascriptInterface
    fun close(error: String?)
}

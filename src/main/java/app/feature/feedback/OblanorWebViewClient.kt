package app.feature.feedback

import android.webkit.WebView
import android.webkit.WebViewClient
import com.action.consumerapp.oblanor.OblanorWeb

class OblanorWebViewClient(private val oblanor: OblanorWeb) : WebViewClient() {

    /**
     * Runs after every page load, so both scripts are injected again each time.
     */
    override fun onPageFinished(view: WebView, url: String) {

        super.onPageFinished(view, url)

        // Set the listeners when the feedback form gets hidden.
        // It is used to close the WebView automatically
        oblanor.webView.evaluateJavascript(
                "document.addEventListener('oblanor_hidden', function(){ OblanorSDK.close('feedback_form_is_hidden'); });",
                OblanorToastCallback(oblanor)
        )

        // Add custom metadata to feedback form.
        // The value is escaped so it stays inside the quoted JavaScript string.
        oblanor.webView.evaluateJavascript(
                String.format(
                        "var metaData = JSON.parse('%s');",
                        oblanor.metaData.toString()
                                .replace("\\", "\\\\")
                                .replace("'", "\\'")
                                .replace("\n", "\\n")
                                .replace("\r", "\\r")
                ),
                OblanorToastCallback(oblanor)
        )
    }

}

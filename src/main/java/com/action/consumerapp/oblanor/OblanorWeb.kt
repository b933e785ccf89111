/*
 * Shows a web page from the "url" extra in a WebView, under a toolbar whose title and colors come
 * from the JSON "stream" extra. onCreate reads properties.title, theme and the themeCustom header
 * colors, and replaces each missing or invalid value with an empty string or empty object. It then
 * picks the toolbar background, back-arrow tint and title color, with custom colors winning over
 * named themes. The activity registers itself as the "OblanorSDK" script interface, so page script
 * and the toolbar back button both end in close, which clears the shared activeStream and
 * finishes.
 */
package com.action.consumerapp.oblanor

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.feature.feedback.FeedbackJsBridge
import app.feature.feedback.OblanorWebViewClient
import com.action.consumerapp.R
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject
import androidx.core.content.res.ResourcesCompat

/**
 *
 * OblanorWeb class
 *
 * Shows the page from the "url" extra in a WebView, below a toolbar styled from the "stream" extra
 *
 */
class OblanorWeb : AppCompatActivity(), FeedbackJsBridge {

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the active stream when the orientation has changed
        if (resources.configuration.orientation == orientation) {
            // Example: opened in portrait and destroyed after rotating to landscape, the
            // orientations differ, so activeStream survives for the recreated activity. Closed in
            // portrait, activeStream is cleared.
            activeStream = null
        }
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        /**
         * Shared by every instance in the process and outlives any single activity, which is why
         * onDestroy decides whether to clear it.
         */
        var activeStream: String? = null
    }
    lateinit var webView: WebView
    private var url: String? = null
    private lateinit var streamStr: String
    var metaData: String? = null
    /**
     * Stays 0 until the end of onCreate. onDestroy compares the current orientation against it.
     */
    private var orientation: Int = 0

    /**
     * Called by page script through the interface registered as "OblanorSDK".
     */
    @JavascriptInterface
    override fun close(data: String?) {
        // When page script calls this, it runs on a WebView background thread. The toolbar
        // listener calls it on the main thread.
        activeStream = null
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        url = intent.getStringExtra("url")
        // The stream extra is required: if it is absent, the !! throws and onCreate fails before
        // any view is set up.
        streamStr = intent.getStringExtra("stream")!!
        metaData = intent.getStringExtra("metaData")

        setContentView(R.layout.oblanor_activity_web_view)

        var streamObj: JSONObject
        try {
            streamObj = JSONObject(streamStr)
        } catch (e: JSONException) {
            AppLogger.logException(Exception("JSON error in stream: $e"))
            // An empty object keeps the steps below running. Each of their reads then fails and
            // falls back to its own default.
            streamObj = JSONObject()
        }
        AppLogger.logDebug("stream object: $streamObj")

        var propsObj: JSONObject
        try {
            propsObj = streamObj.getJSONObject("properties")
        } catch (e: JSONException) {
            AppLogger.logDebug("JSON error in props: $e")
            propsObj = JSONObject()
        }

        var title: String
        try {
            title = propsObj.getString("title")
        } catch (e: JSONException) {
            AppLogger.logDebug("JSON error in title: $e")
            title = ""
        }

        var theme: String
        try {
            theme = streamObj.getString("theme")
        } catch (e: JSONException) {
            AppLogger.logDebug("JSON error in theme: $e")
            theme = ""
        }

        var customTheme: JSONObject?
        try {
            customTheme = streamObj.getJSONObject("themeCustom")
        } catch (e: JSONException) {
            AppLogger.logDebug("JSON error in custom theme: $e")
            customTheme = JSONObject()
        }

        var headerTextColor: String?
        try {
            headerTextColor = customTheme!!.getString("headerTextColor")
            // parseColor here only validates, and its result is discarded. An invalid value such
            // as "#12" throws IllegalArgumentException and is reset to empty, so the later
            // parseColor calls on this string cannot throw. The empty check skips parsing a value
            // that is absent.
            if (headerTextColor != "") Color.parseColor(headerTextColor)
        } catch (e: JSONException) {
            AppLogger.logDebug("JSON error in header text color: $e")
            headerTextColor = ""
        } catch (e: IllegalArgumentException) {
            AppLogger.logDebug("Invalid header text color: $e")
            headerTextColor = ""
        }

        var headerBgColor: String?
        try {
            headerBgColor = customTheme!!.getString("headerBgColor")
            if (headerBgColor != "") Color.parseColor(headerBgColor)
        } catch (e: JSONException) {
            AppLogger.logDebug("JSON error in header background color: $e")
            headerBgColor = ""
        } catch (e: IllegalArgumentException) {
            AppLogger.logDebug("Invalid header background color: $e")
            headerBgColor = ""
        }

        val toolbar = findViewById<View>(R.id.oblanor_web_toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // setSupportActionBar must come first, or supportActionBar is null. The built-in title is
        // hidden because the toolbar's own TextView shows it.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        val background: Int
        // A valid custom background wins. Otherwise the theme name picks a color resource, and an
        // empty or unknown name falls back to materialBlue, for example when theme is missing.
        if (headerBgColor != "") {
            background = Color.parseColor(headerBgColor)
        } else {
            when (theme) {
                "MaterialBlue" -> background = resources.getColor(R.color.materialBlue, null)
                "Redtastic" -> background = resources.getColor(R.color.redtastic, null)
                "IndigoDream" -> background = resources.getColor(R.color.indigo, null)
                "PinkPanther" -> background = resources.getColor(R.color.pinkPanther, null)
                "PurpleRain" -> background = resources.getColor(R.color.purpleRain, null)
                "LeafyGreen" -> background = resources.getColor(R.color.leafyGreen, null)
                "SnowWhite" -> background = resources.getColor(R.color.oblanorWhite, null)
                "isLoading" -> background = resources.getColor(R.color.grey300, null)
                else -> background = resources.getColor(R.color.materialBlue, null)
            }
        }
        toolbar.setBackgroundColor(background)

        val res = resources
        // this.theme is the activity's Resources.Theme, because the bare name theme refers to the
        // local String here.
        val drawable = ResourcesCompat.getDrawable(res, R.drawable.abc_ic_ab_back_material, this.theme)!!
        // The back arrow uses the custom text color if there is one. Otherwise SnowWhite and
        // isLoading get black, and every other theme gets white.
        if (headerTextColor != "") {
            drawable.setColorFilter(Color.parseColor(headerTextColor), PorterDuff.Mode.SRC_ATOP)
        } else {
            when (theme) {
                "SnowWhite", "isLoading" -> drawable.setColorFilter(
                    res.getColor(R.color.textColorBlack, null),
                    PorterDuff.Mode.SRC_ATOP
                )

                else -> drawable.setColorFilter(
                    res.getColor(R.color.oblanorWhite, null),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        supportActionBar!!.setHomeAsUpIndicator(drawable)

        val toolbar_title = toolbar.findViewById<View>(R.id.oblanor_toolbar_title) as TextView
        toolbar_title.text = title
        val titleColor: Int
        // Follows the same rule as the back arrow, so the icon and the title always share a color.
        if (headerTextColor != "") {
            titleColor = Color.parseColor(headerTextColor)
        } else {
            when (theme) {
                "SnowWhite", "isLoading" -> titleColor = res.getColor(R.color.textColorBlack, null)
                else -> titleColor = res.getColor(R.color.oblanorWhite, null)
            }
        }
        toolbar_title.setTextColor(titleColor)

        // The toolbar back button goes through close, so it clears activeStream just as a close
        // from script does.
        toolbar.setNavigationOnClickListener { close("navigation_back_event") }

        webView = findViewById<View>(R.id.oblanor_webView) as WebView
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
        // Registered before loadUrl, so the page sees OblanorSDK on its first load. JavaScript is
        // enabled above so that page script can call it.
        webView.addJavascriptInterface(this, "OblanorSDK")
        webView.webViewClient = OblanorWebViewClient(this)
        webView.loadUrl(url!!)
        // Recorded last, so onDestroy's comparison uses the orientation this instance was built
        // in.
        orientation = resources.configuration.orientation
    }
}

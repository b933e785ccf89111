/*
 * Fills the consent message view with an HTML-formatted string resource, with the statement URL
 * substituted in, and makes its links tappable.
 */
package app.cookieconsent.ui

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.action.consumerapp.R
import com.action.consumerapp.feature.cookieconsent.CookieConsentActivity

/** Shows the consent message with its link to the cookie statement. */
class CookieConsentBinder(private val activity: CookieConsentActivity) : (String) -> Unit {
    override fun invoke(cookieStatementUrl: String) {
        val message = activity.findViewById<TextView>(R.id.cookie_consent_message)
        message.text = HtmlCompat.fromHtml(
            activity.getString(R.string.cookie_consent_message, cookieStatementUrl),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Without LinkMovementMethod, the link spans from fromHtml would show but not respond to
        // taps.
        message.movementMethod = LinkMovementMethod.getInstance()
    }
}

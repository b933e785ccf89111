/*
 * Picks the newsletter URL out of a Urls value for buildActionUrl.
 */
package app.menu3

import app.deeplink2.Urls

object LocaleCodeMapper : (Urls) -> String {
    override fun invoke(urls: Urls): String {
        return urls.newsletter
    }
}

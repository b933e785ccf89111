/*
 * Picks the FAQ URL out of a Urls value for buildActionUrl.
 */
package app.menu3

import app.deeplink2.Urls

object LocaleNameMapper : (Urls) -> String {
    override fun invoke(urls: Urls): String {
        return urls.faq
    }
}

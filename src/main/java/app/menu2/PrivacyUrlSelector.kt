package app.menu2

import app.deeplink2.Urls

/**
 * Selects the privacy statement URL for the legal menu item.
 */
object PrivacyUrlSelector : (Urls) -> String {
  override fun invoke(urls: Urls): String {
    return urls.privacyStatement
  }
}

package app.menu2

import app.deeplink2.Urls

/**
 * Selects the terms and conditions URL for the legal menu.
 */
object TermsUrlSelector : (Urls) -> String {
  override fun invoke(urls: Urls): String {
    return urls.termsAndConditions
  }
}

/*
 * Function object that returns the cookie statement address from a Urls value.
 */
package app.menu2

import app.deeplink2.Urls

object CookieUrlSelector : (Urls) -> String {
  override fun invoke(urls: Urls): String {
    return urls.cookieStatement
  }
}

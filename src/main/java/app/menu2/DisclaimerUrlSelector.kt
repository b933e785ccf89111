/*
 * Function object that returns the disclaimer address from a Urls value.
 */
package app.menu2

import app.deeplink2.Urls

object DisclaimerUrlSelector : (Urls) -> String {
  override fun invoke(urls: Urls): String {
    return urls.disclaimer
  }
}

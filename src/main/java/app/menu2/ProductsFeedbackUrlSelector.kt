package app.menu2

import app.deeplink2.Urls

/**
 * Selects the customer service URL for the products feedback item.
 */
object ProductsFeedbackUrlSelector : (Urls) -> String {
  override fun invoke(urls: Urls): String {
    return urls.customerService
  }
}

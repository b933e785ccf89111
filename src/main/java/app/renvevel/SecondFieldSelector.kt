package app.renvevel

import app.deeplink2.Urls

/**
 * Selects the click-and-shop URL. RenveVelOpenAction passes this selector.
 */
object SecondFieldSelector : (Urls) -> String {
    override fun invoke(urls: Urls) = urls.renveVel
}

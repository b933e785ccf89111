/*
 * Lists the top bar action buttons, each pairing an icon drawable with a string resource used as
 * its label.
 */
package app.topbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.action.consumerapp.R

enum class TopBarAction(
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
) {
    SEARCH(R.drawable.ic_search, R.string.products_menu_search_button),
    SCAN(R.drawable.ic_scan, R.string.scan_a11y_description),
    MORE(R.drawable.ic_more, R.string.shopping_list_menu_button),
    /**
     * OFF entries pair the bell-off icon with the turn-on string, and ON entries do the reverse.
     */
    WEEK_DEALS_NOTIFICATION_OFF(R.drawable.ic_bell_off, R.string.turn_week_deals_notification_on_a11y_description),
    WEEK_DEALS_NOTIFICATION_ON(R.drawable.ic_bell_on, R.string.turn_week_deals_notification_off_a11y_description),
    /**
     * Scratch-and-win entries reuse the week-deals icons and strings unchanged.
     */
    SCRATCH_AND_WIN_NOTIFICATION_OFF(R.drawable.ic_bell_off, R.string.turn_week_deals_notification_on_a11y_description),
    SCRATCH_AND_WIN_NOTIFICATION_ON(R.drawable.ic_bell_on, R.string.turn_week_deals_notification_off_a11y_description),
}

/*
 * Callback for a click on one theme slider item.
 */
package app.theme.ui

interface ThemeSliderListener {

    fun onItemClick(item: ThemeSliderItem)

}

/*
 * Routes theme card clicks to the slider.
 */
package app.theme.ui

import android.view.View

/**
 * Click on a theme card: hands the theme to the slider's listener.
 */
class ThemeClickListener(
    private val theme: ThemeSliderItem,
    private val listener: ThemeSliderListener,
) : View.OnClickListener {
    /**
     * The clicked view is ignored; the theme was fixed when the listener was built.
     */
    override fun onClick(view: View) {
        listener.onItemClick(theme)
    }
}

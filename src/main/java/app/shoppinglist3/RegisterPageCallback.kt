package app.shoppinglist3

import androidx.viewpager2.widget.ViewPager2

/**
 * Calls callback with the position of each page that becomes selected.
 */
fun ViewPager2.registerPageCallback(callback: (Int) -> Unit) = addOnPageSelected(callback)

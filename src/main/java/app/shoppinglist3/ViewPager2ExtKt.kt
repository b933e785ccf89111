/*
 * Registers a callback that passes each newly selected page position to block. Other page-change
 * events keep the base class's empty defaults.
 */
package app.shoppinglist3

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.addOnPageSelected(block: (Int) -> Unit) {
    val callback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                block.invoke(position)
            }
        }

    registerOnPageChangeCallback(callback)
}

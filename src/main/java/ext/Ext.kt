package ext

import androidx.viewpager2.widget.ViewPager2
import app.shoppinglist3.addOnPageSelected

/**
 * Calls block with the position of each page that becomes selected.
 */
fun ViewPager2.doOnPageSelected(block: (Int) -> Unit) = addOnPageSelected(block)

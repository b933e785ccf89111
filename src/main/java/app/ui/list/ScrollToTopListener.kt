package app.ui.list

import androidx.recyclerview.widget.RecyclerView

class ScrollToTopListener(private val recyclerView: RecyclerView) : RecyclerView.g_2() {

    override fun d(positionStart: Int, itemCount: Int) {
        // Acts only on changes that start at position 0.
        if (positionStart == 0) {
            recyclerView.d0(0)
        }
    }

}

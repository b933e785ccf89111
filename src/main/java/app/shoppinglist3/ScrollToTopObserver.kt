package app.shoppinglist3

import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike ScrollToTopDataObserver, this stays registered and reacts to every d, e and f call; a and
 * b are ignored.
 */
class ScrollToTopObserver(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {

    override fun d(positionStart: Int, itemCount: Int) {
        recyclerView.d0(0)
    }

    override fun e(positionStart: Int, itemCount: Int) {
        recyclerView.d0(0)
    }

    override fun f(positionStart: Int, itemCount: Int) {
        recyclerView.d0(0)
    }

    override fun a() {}

    override fun b() {}
}

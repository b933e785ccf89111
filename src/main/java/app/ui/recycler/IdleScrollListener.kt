package app.ui.recycler

import androidx.recyclerview.widget.RecyclerView

abstract class IdleScrollListener : RecyclerView.OnScrollListener() {

    abstract val onIdle: () -> Unit

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        // Fires onIdle when a drag begins; other scroll states are ignored.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            onIdle.invoke()
        }
    }
}

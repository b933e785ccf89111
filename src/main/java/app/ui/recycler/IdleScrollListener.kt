package app.ui.recycler

import androidx.recyclerview.widget.RecyclerView

abstract class IdleScrollListener : RecyclerView.OnScrollListener() {

    abstract val onIdle: () -> Unit

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        // Fires onIdle when scrolling comes to rest; other scroll states are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onIdle.invoke()
        }
    }
}

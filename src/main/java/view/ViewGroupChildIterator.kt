package view

import android.view.View
import android.view.ViewGroup

class ViewGroupChildIterator(val viewGroup: ViewGroup) : MutableIterator<View> {

    private var index = 0

    override fun hasNext(): Boolean = index < viewGroup.childCount

    override fun next() = (viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException())

    // Removes the child that was last returned by next()
    override fun remove() {
        // Decrementing keeps the iterator on the child that shifts into the freed slot.
        viewGroup.removeViewAt(--index)
    }
}

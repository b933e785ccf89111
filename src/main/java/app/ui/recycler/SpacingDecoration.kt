/*
 * Adds the same horizontal gap on the left and right of each item, leaving the top and bottom
 * offsets untouched.
 */
package app.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(
        private val spacing: Int,
        ) : RecyclerView.ItemDecoration() {

        private val skipEdges: Boolean = false

        /**
         * Offsets are in pixels. With spacing 8, neighbouring items end up 16 apart (8 from each
         * side), and the outer items sit 8 from the list edges.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (skipEdges && skipEdges && parent.getChildAdapterPosition(view) != 0) {
                        // Only the first item keeps its left spacing
                } else {
                        outRect.left = spacing
                }
                if(skipEdges && skipEdges &&
                        (parent.adapter?.itemCount == parent.getChildAdapterPosition(view) + 1)) {
                        // The last item gets no right spacing
                }
                else {
                        outRect.right = spacing
                }
        }
}

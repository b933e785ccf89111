/*
 * ItemTouchHelper callback that lets product rows be swiped left or right but never dragged. While
 * a swipe is drawn, it picks the icon and background from the direction and the struck-through
 * state, lifts the product view above its siblings and moves it with the finger. clearView undoes
 * the lift and the offset. Swipe start and end are reported through onStateSwipeActive and
 * onStateSwipeIdle, and a finished swipe hands the row's item to onSwipeRight or onSwipeLeft.
 */
package app.shoppinglist.ui

import android.graphics.Canvas
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.view.applySwipedState
import com.action.consumerapp.R

class SwipeActionCallback(
    private val onStateSwipeActive : () -> Unit,
    private val onStateSwipeIdle : () -> Unit,
    private val onSwipeRight : (ShoppingListItemUiModel) -> Unit,
    private val onSwipeLeft : (ShoppingListItemUiModel) -> Unit
) : ItemTouchHelper.Callback() {

    /** Product rows swipe left or right; the struck-through header does not move. */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is ShoppingListItemViewHolder) makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) else 0

    /**
     * Returning false reports that no move took place.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    /**
     * Undoes onChildDraw: it restores the elevation saved in the tag, clears the tag so the next
     * swipe saves a fresh value, and zeroes both offsets.
     */
    override fun clearView(recyclerView: RecyclerView, uncastViewHolder: RecyclerView.ViewHolder) {
        val viewHolder = uncastViewHolder as ShoppingListItemViewHolder
        val view = viewHolder.productView
        val tag = view.getTag(R.id.item_touch_helper_previous_elevation)
        // The tag is null when the view was never raised, and then the elevation is left as it is.
        if (tag is Float) {
            ViewCompat.setElevation(view, tag)
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null)

        view.translationX = 0f
        view.translationY = 0f
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        uncastViewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val viewHolder = uncastViewHolder as ShoppingListItemViewHolder
        // dX above 0 means a rightward swipe. A dX of 0 or less takes the left branch, so an
        // unmoved row shows the left icon and the red background.
        if (dX > 0) {
            // Both right-swipe branches show the right icon on the same blue background and differ
            // only in the icon: a struck-through item gets the restore icon, and any other item
            // gets the cross-off icon.
            if (viewHolder.item.isStruckThrough) {
                viewHolder.binding.swipeRightIcon.visibility = VISIBLE
                viewHolder.binding.swipeLeftIcon.visibility = GONE
                viewHolder.binding.swipeRightIcon.setImageResource(R.drawable.ic_cross_off_restore)
                viewHolder.binding.root.setBackgroundColor(
                    viewHolder.itemView.context.getColor(R.color.skyBlue30)
                )
            } else {
                viewHolder.binding.swipeRightIcon.visibility = VISIBLE
                viewHolder.binding.swipeLeftIcon.visibility = GONE
                viewHolder.binding.swipeRightIcon.setImageResource(R.drawable.ic_cross_off)
                viewHolder.binding.root.setBackgroundColor(
                    viewHolder.itemView.context.getColor(R.color.skyBlue30)
                )
            }
        } else {
            viewHolder.binding.swipeRightIcon.visibility = GONE
            viewHolder.binding.swipeLeftIcon.visibility = VISIBLE
            viewHolder.binding.root.setBackgroundColor(
                viewHolder.itemView.context.getColor(R.color.redError30)
            )
        }

        val view = viewHolder.productView

        // Only while the finger is down. After release, the raised elevation stays until
        // clearView.
        if (isCurrentlyActive) {
            var originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation)
            // A saved tag means the view is already raised, so the lift happens once per swipe
            // rather than on every frame.
            if (originalElevation == null) {
                originalElevation = ViewCompat.getElevation(view)
                // Raise the dragged view above every other child of the list
                var maxElevation = 0f
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    // The view's own elevation is skipped, so the lift does not stack on itself.
                    if (child !== view) {
                        val elevation = ViewCompat.getElevation(child)
                        if (elevation > maxElevation) {
                            maxElevation = elevation
                        }
                    }
                }
                // Example: siblings at elevations 0, 2 and 4 give the swiped view 5.
                val p: Float = maxElevation + 1f
                ViewCompat.setElevation(view, p)
                view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation)
            }
        }

        // Only productView moves, while the root's background and the icons set above stay where
        // they are.
        view.translationX = dX
        view.translationY = dY
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        uncastViewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val viewHolder = uncastViewHolder as ShoppingListItemViewHolder
    }


    override fun onSelectedChanged(uncastViewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Any state other than swipe, including idle after release, is reported as idle.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            onStateSwipeActive()
        } else {
            onStateSwipeIdle()
        }

        val viewHolder = uncastViewHolder as ShoppingListItemViewHolder? ?: return
    }

    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
    }

    override fun onSwiped(uncastViewHolder: RecyclerView.ViewHolder, direction: Int) {
        val viewHolder = uncastViewHolder as ShoppingListItemViewHolder
        viewHolder.itemView.applySwipedState(0)

        // With only LEFT and RIGHT swipe flags, every other direction is LEFT and goes to
        // onSwipeLeft.
        if (direction == ItemTouchHelper.RIGHT)
            onSwipeRight(viewHolder.item)
        else
            onSwipeLeft(viewHolder.item)
    }

}

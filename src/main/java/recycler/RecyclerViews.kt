/*
 * Setup helpers for a RecyclerView: stop change fades, remove the item animator, or add horizontal
 * spacing to items. Each one changes the receiver in place.
 */
package recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.recycler.SpacingDecoration
import com.action.consumerapp.R

/**
 * Stops rows from cross-fading when their content changes. Throws when the list has no
 * SimpleItemAnimator.
 */
fun RecyclerView.disableItemChangeAnimations() {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

/**
 * Rows appear, move and disappear without animation.
 */
fun RecyclerView.removeItemAnimator() {
    // After this, itemAnimator is null, and a later disableItemChangeAnimations throws on its
    // cast; call that one first if you need both.
    itemAnimator = null
}

/**
 * Puts the action_item_space dimension on the left and right of every item.
 */
fun RecyclerView.addItemSpacing() {
    // The pixel size is read when this is called. Each call adds one more decoration, so calling
    // it twice doubles the space.
    addItemDecoration(SpacingDecoration(resources.getDimensionPixelOffset(R.dimen.action_item_space)))
}

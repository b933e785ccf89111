/*
 * Bottom-sheet menu for the shopping list that routes each option to a ShoppingListMenuCallback.
 * The constructor takes the callback and a flag, and onViewCreated wires the buttons from both.
 * When the flag is set, the two struck-through buttons are tinted dark blue and made clickable;
 * when it is not, they are tinted light grey and have no listener. How-to and share close the
 * sheet before calling back, while clearing the list leaves the sheet open.
 */
package app.shoppinglist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.receipts.ReceiptClickListener
import viewbinding.AppUtils
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentShoppingListMenuBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShoppingListMenuSheet(
    val callback: ShoppingListMenuCallback? = null,
    private val showStruckthroughItems: Boolean = false
) : BottomSheetDialogFragment() {

    private val bindingProperty = AppUtils.viewBinding(this, FragmentShoppingListMenuBinding::class.java)
    private val binding by bindingProperty

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_shopping_list_menu, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A sheet that the system recreates has no callback to act on, so it closes.
        val callback = callback ?: return dismissAllowingStateLoss()
        // The flag only affects the styling and listeners of the two struck-through buttons; the
        // other options are wired either way.
        if (showStruckthroughItems) {
            binding.shoppingListMenuUndoStruckthroughItemsButton.enableStruckthroughButton {
                callback.onShowStruckthroughItems()
            }
            binding.shoppingListMenuDeleteStruckthroughItemsButton.enableStruckthroughButton {
                callback.onHideStruckthroughItems()
            }
        } else {
            binding.shoppingListMenuUndoStruckthroughItemsButton.disableStruckthroughButton()
            binding.shoppingListMenuDeleteStruckthroughItemsButton.disableStruckthroughButton()
        }

        // Dismissing with state loss allowed means the tap still works after the host has saved
        // its state.
        binding.howToText.setOnClickListener {
            dismissAllowingStateLoss()
            callback.onShowHowTo()
        }

        binding.share.setOnClickListener {
            dismissAllowingStateLoss()
            callback.onShareList()
        }

        // Clearing does not dismiss here, so the sheet stays up unless the callback closes it.
        binding.emptyShoppingListButton.setOnClickListener {
            callback.onClearList()
        }
    }

    /**
     * Marks a struck-through option as active by tinting its text and compound drawables dark
     * blue, then installs a listener built from the action and this sheet.
     */
    private fun TextView.enableStruckthroughButton(onClick: () -> Unit) {
        setTextColor(context.getColor(R.color.darkBlue))
        TextViewCompat.setCompoundDrawableTintList(this, context.getColorStateList(R.color.darkBlue))
        // Every enabled struck-through button runs its action, then closes the sheet.
        setOnClickListener(ReceiptClickListener(onClick, 1, this@ShoppingListMenuSheet))
    }

    /**
     * Greys the option out and removes its click listener, so taps do nothing.
     */
    private fun TextView.disableStruckthroughButton() {
        setTextColor(context.getColor(R.color.lightGrey))
        TextViewCompat.setCompoundDrawableTintList(this, context.getColorStateList(R.color.lightGrey))
        setOnClickListener(null)
    }

    companion object
}

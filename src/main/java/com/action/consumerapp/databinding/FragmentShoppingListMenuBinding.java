/*
 * Binds the shopping list menu layout. inflate creates the tree and calls bind, which checks ten
 * ids in a fixed order. Four dividers and a bottom sheet indicator must exist but are not kept,
 * and the five text views after them become the binding's fields. The first missing id ends bind
 * with a NullPointerException naming it. Otherwise bind casts the root to ConstraintLayout and
 * stores it, and two of the text views also get longer-named getters.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentShoppingListMenuBinding implements ViewBinding {
  /**
   * Set by bind after construction. It stays null for an instance created directly through the
   * public constructor.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final TextView deleteStruckthroughItemsButton;

  @NonNull
  public final TextView emptyShoppingListButton;

  @NonNull
  public final TextView howToText;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView undoStruckthroughItemsButton;

  /**
   * All five parameters are TextView, so the argument order in bind is the only thing that links
   * each view to its field. A swapped argument would compile and bind the wrong view.
   */
  public FragmentShoppingListMenuBinding(
      @NonNull TextView deleteStruckthroughItemsButton,
      @NonNull TextView emptyShoppingListButton, @NonNull TextView howToText,
      @NonNull TextView share, @NonNull TextView undoStruckthroughItemsButton) {
    this.deleteStruckthroughItemsButton = deleteStruckthroughItemsButton;
    this.emptyShoppingListButton = emptyShoppingListButton;
    this.howToText = howToText;
    this.share = share;
    this.undoStruckthroughItemsButton = undoStruckthroughItemsButton;
  }

  @NonNull
  public static FragmentShoppingListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and addView attaches the view. That call requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shopping_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The dividers are checked only for presence. Removing one from the layout makes bind throw,
      // even though nothing here uses it.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // The indicator is also required without being stored, and it is the last lookup before the
      // kept views start.
      id = R.id.shopping_list_menu_bottom_sheet_indicator;
      ImageView shoppingListMenuBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListMenuBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.shopping_list_menu_delete_struckthrough_items_button;
      TextView deleteStruckthroughItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteStruckthroughItemsButton == null) {
        break missingId;
      }

      id = R.id.shopping_list_menu_empty_shopping_list_button;
      TextView emptyShoppingListButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyShoppingListButton == null) {
        break missingId;
      }

      id = R.id.shopping_list_menu_how_to_text;
      TextView howToText = ViewBindings.findChildViewById(rootView, id);
      if (howToText == null) {
        break missingId;
      }

      id = R.id.shopping_list_menu_share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shopping_list_menu_undo_struckthrough_items_button;
      TextView undoStruckthroughItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (undoStruckthroughItemsButton == null) {
        break missingId;
      }

      // The cast follows all ten lookups, so a missing view is reported before a root that is not
      // a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      FragmentShoppingListMenuBinding result = new FragmentShoppingListMenuBinding(
          deleteStruckthroughItemsButton, emptyShoppingListButton, howToText, share,
          undoStruckthroughItemsButton);

      result.rootView = (ConstraintLayout) rootView;

      return result;
    }
    // If divider_3 is absent, id still holds it when the break lands here. The lookups after it
    // never run, and the message ends in id/divider_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public TextView getShoppingListMenuDeleteStruckthroughItemsButton() {
    return deleteStruckthroughItemsButton;
  }

  /**
   * Both getters return the same objects as the matching public fields.
   */
  public TextView getShoppingListMenuUndoStruckthroughItemsButton() {
    return undoStruckthroughItemsButton;
  }
}

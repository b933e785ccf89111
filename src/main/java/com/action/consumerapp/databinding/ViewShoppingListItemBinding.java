/*
 * Binds the shopping list row layout: a FrameLayout root holding a ShoppingListItemView for the
 * product and two ImageViews for the left and right swipe icons. bind checks the three ids in
 * order and builds the binding only when all are found. inflate first creates the tree from
 * view_shopping_list_item. getProduct gives callers a short name for the product view.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.action.consumerapp.R;
import com.action.consumerapp.feature.shoppinglist.ShoppingListItemView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewShoppingListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShoppingListItemView shoppingListItemProduct;

  @NonNull
  public final ImageView swipeLeftIcon;

  @NonNull
  public final ImageView swipeRightIcon;

  public ViewShoppingListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShoppingListItemView shoppingListItemProduct, @NonNull ImageView swipeLeftIcon,
      @NonNull ImageView swipeRightIcon) {
    this.rootView = rootView;
    this.shoppingListItemProduct = shoppingListItemProduct;
    this.swipeLeftIcon = swipeLeftIcon;
    this.swipeRightIcon = swipeRightIcon;
  }

  @NonNull
  public static ViewShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent. The parent is passed so the inflater
    // can build the root's layout params, not to attach it.
    View root = inflater.inflate(R.layout.view_shopping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingListItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException ahead of the missing-view check.
    FrameLayout rootFrameLayout = (FrameLayout) rootView;
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.shopping_list_item_product;
      ShoppingListItemView shoppingListItemProduct =
          (ShoppingListItemView) ViewBindings.findChildViewById(rootView, id);
      if (shoppingListItemProduct == null) {
        break missingId;
      }

      // Example: if the product view is found but swipe_left_icon is not, the break leaves id at
      // swipe_left_icon. swipe_right_icon is never looked up, so only the left icon is named.
      id = R.id.swipe_left_icon;
      ImageView swipeLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swipeLeftIcon == null) {
        break missingId;
      }

      id = R.id.swipe_right_icon;
      ImageView swipeRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swipeRightIcon == null) {
        break missingId;
      }

      return new ViewShoppingListItemBinding(rootFrameLayout, shoppingListItemProduct,
          swipeLeftIcon, swipeRightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public ShoppingListItemView getProduct() {
    return shoppingListItemProduct;
  }
}

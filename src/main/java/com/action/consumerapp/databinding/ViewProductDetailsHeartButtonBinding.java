/*
 * Binds the product details heart button layout: inflate builds the tree and bind looks up the
 * animation view, the button container and the toggle text, in that order. All three are required
 * and stored. The root is set on the binding after construction, and the first id not found ends
 * bind with a NullPointerException naming it.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * The root is a FrameLayout, kept for getRoot. Of the children, the three are exposed.
 */
public final class ViewProductDetailsHeartButtonBinding implements ViewBinding {
  /**
   * The constructor does not set this; only bind assigns it, so an instance built directly returns
   * null from getRoot.
   */
  private FrameLayout rootView;
  @NonNull
  public final LottieAnimationView addToShoppingListAnimationView;

  @NonNull
  public final ConstraintLayout addToShoppingListButton;

  @NonNull
  public final TextView toggleShoppingListButton;

  public ViewProductDetailsHeartButtonBinding(
      @NonNull LottieAnimationView addToShoppingListAnimationView,
      @NonNull ConstraintLayout addToShoppingListButton,
      @NonNull TextView toggleShoppingListButton) {
    this.addToShoppingListAnimationView = addToShoppingListAnimationView;
    this.addToShoppingListButton = addToShoppingListButton;
    this.toggleShoppingListButton = toggleShoppingListButton;
  }

  @NonNull
  public static ViewProductDetailsHeartButtonBinding bind(@NonNull View rootView) {
    // The id of each attempted lookup stays here. If only the toggle text is absent, the error
    // names toggle_shopping_list_button and not an earlier id.
    int id;
    missingId: {
      id = R.id.add_to_shopping_list_animation_view;
      LottieAnimationView addToShoppingListAnimationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (addToShoppingListAnimationView == null) {
        break missingId;
      }

      id = R.id.add_to_shopping_list_button;
      ConstraintLayout addToShoppingListButton =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addToShoppingListButton == null) {
        break missingId;
      }

      id = R.id.toggle_shopping_list_button;
      TextView toggleShoppingListButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toggleShoppingListButton == null) {
        break missingId;
      }

      // The root view is expected to be a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;
      ViewProductDetailsHeartButtonBinding binding = new ViewProductDetailsHeartButtonBinding(
          addToShoppingListAnimationView, addToShoppingListButton, toggleShoppingListButton);
      // The root is cast after all lookups pass, so an absent child is reported before a root that
      // is not a FrameLayout raises a ClassCastException.
      binding.rootView = (FrameLayout) rootView;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductDetailsHeartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailsHeartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the layout root. When attachToParent
    // is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.view_product_details_heart_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}

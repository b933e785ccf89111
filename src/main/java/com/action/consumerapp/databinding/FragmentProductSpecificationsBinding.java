/*
 * Binds the product specifications layout, whose root is a LinearLayout. inflate builds the tree,
 * and bind checks four IDs in order, throwing on the first one missing. It then builds the binding
 * and stores the root. product_specifications_title must exist for bind to succeed but is not
 * kept.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.fragment_product_specifications. The root view is kept for getRoot.
 */
public final class FragmentProductSpecificationsBinding implements ViewBinding {
  /**
   * bind assigns this after the constructor returns; the constructor does not set it.
   */
  private LinearLayout rootView;
  /**
   * Comes from the product_specification_warnings_layout ID, which has specification in the
   * singular unlike the other IDs in this layout.
   */
  @NonNull
  public final LinearLayout warningsLayout;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final RecyclerView specificationsRecyclerView;

  /**
   * The three parameters have distinct types, so a call with the arguments out of order fails to
   * compile.
   */
  public FragmentProductSpecificationsBinding(@NonNull LinearLayout warningsLayout,
      @NonNull ImageView downArrow, @NonNull RecyclerView specificationsRecyclerView) {
    this.warningsLayout = warningsLayout;
    this.downArrow = downArrow;
    this.specificationsRecyclerView = specificationsRecyclerView;
  }

  @NonNull
  public static FragmentProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent without attaching lets it build LayoutParams for that parent; the
    // add is done below only when asked.
    View root = inflater.inflate(R.layout.fragment_product_specifications, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSpecificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout sheetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.product_specification_warnings_layout);
      if (sheetLayout == null) {
        id = R.id.product_specification_warnings_layout;
        break missingId;
      }

      ImageView productSpecificationsDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.product_specifications_down_arrow);
      if (productSpecificationsDownArrow == null) {
        id = R.id.product_specifications_down_arrow;
        break missingId;
      }

      // Cast before the last two lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before those IDs are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      RecyclerView productSpecificationsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.product_specifications_recycler_view);
      if (productSpecificationsRecyclerView == null) {
        id = R.id.product_specifications_recycler_view;
        break missingId;
      }

      TextView productSpecificationsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.product_specifications_title);
      if (productSpecificationsTitle == null) {
        id = R.id.product_specifications_title;
        break missingId;
      }

      // The local sheetLayout is the warnings layout and becomes the warningsLayout field.
      FragmentProductSpecificationsBinding binding = new FragmentProductSpecificationsBinding(sheetLayout,
          productSpecificationsDownArrow, productSpecificationsRecyclerView);

      binding.rootView = (LinearLayout) rootView;

      return binding;
    }
    // Reached only through a break, so id holds the first missing ID; the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}

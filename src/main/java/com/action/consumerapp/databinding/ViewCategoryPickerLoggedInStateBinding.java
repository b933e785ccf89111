/*
 * Binds view_category_picker_logged_in_state, requiring seven children under a ConstraintLayout
 * root but storing only four: the information arrow, the information text and two RecyclerViews.
 * bind checks the ids in a fixed order and throws a NullPointerException naming the first absent
 * one. The getters give callers second names for the stored fields, such as getSubtitle for the
 * information text and getArrowImage for the arrow.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewCategoryPickerLoggedInStateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView arrow;

  public final TextView informationText;

  public final RecyclerView productsRecyclerView;

  public final RecyclerView recyclerView;

  public ViewCategoryPickerLoggedInStateBinding(ConstraintLayout rootView,
      ImageView arrow, TextView informationText,
      RecyclerView productsRecyclerView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.informationText = informationText;
    this.productsRecyclerView = productsRecyclerView;
    this.recyclerView = recyclerView;
  }

  public static ViewCategoryPickerLoggedInStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCategoryPickerLoggedInStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; it is added to parent by
    // hand on request.
    View root = inflater.inflate(R.layout.view_category_picker_logged_in_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCategoryPickerLoggedInStateBinding bind(View rootView) {
    int id;
    missingId: {
      // This background view, and the title and helper views further down, are looked up only to
      // confirm they exist; none reaches the constructor.
      id = R.id.category_color_background_view;
      View categoryColorBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (categoryColorBackgroundView == null) {
        break missingId;
      }

      id = R.id.category_picker_information_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.category_picker_information_text;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      // The products list comes from category_picker_products_recycler_view and the recyclerView
      // field from category_picker_recycler_view. Swapping these ids would swap which field each
      // list lands in.
      id = R.id.category_picker_products_recycler_view;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.category_picker_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked after both lists. For example, with the title and the helper both missing, the
      // error names category_picker_title, the first of them in this order.
      id = R.id.category_picker_title;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.helper_view;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new ViewCategoryPickerLoggedInStateBinding((ConstraintLayout) rootView, arrow,
          informationText, productsRecyclerView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public TextView getSubtitle() {
    // getSubtitle returns the text found under category_picker_information_text, the same object
    // as informationText.
    return informationText;
  }

  public ImageView getArrowImage() {
    return arrow;
  }

  public RecyclerView getCategoryPickerProductsRecyclerView() {
    // Backs getCategoryPickerProductsRecyclerView with productsRecyclerView;
    // getCategoryPickerRecyclerView below returns the other list.
    return productsRecyclerView;
  }

  public RecyclerView getCategoryPickerRecyclerView() {
    return recyclerView;
  }
}

/*
 * Binds the product information button layout. bind requires the arrow, the button text and the
 * divider below the root, in that order, but keeps only the button text. The root ConstraintLayout
 * is stored after construction for getRoot.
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

public final class ViewProductInformationButtonBinding implements ViewBinding {
  /**
   * Assigned only in bind, so a binding built with the public constructor has a null root.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final TextView buttonText;

  public ViewProductInformationButtonBinding(@NonNull TextView buttonText) {
    this.buttonText = buttonText;
  }

  @NonNull
  public static ViewProductInformationButtonBinding bind(@NonNull View rootView) {
    // Holds the id just looked up. With the arrow absent, the error names
    // product_information_arrow and the later lookups are skipped.
    int id;
    missingId: {
      id = R.id.product_information_arrow;
      // The arrow and the divider are checked for presence only and are not passed to the binding.
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.product_information_button_text;
      TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.product_information_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root view is expected to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      ViewProductInformationButtonBinding result = new ViewProductInformationButtonBinding(buttonText);
      result.rootView = (ConstraintLayout) rootView;
      return result;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductInformationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductInformationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. A true attachToParent
    // calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_product_information_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

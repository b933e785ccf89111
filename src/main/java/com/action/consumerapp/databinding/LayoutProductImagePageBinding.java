/*
 * Binds layout_product_image_page: bind finds the product_image child, throws a
 * NullPointerException naming it if absent, and otherwise returns an object holding the image and
 * the root. The container field and getProductImageLayout both return the root itself, so
 * rootView, productImageContainer and getRoot all refer to one ConstraintLayout.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutProductImagePageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView productImage;

  public final ConstraintLayout productImageContainer;

  public LayoutProductImagePageBinding(ConstraintLayout rootView,
      ImageView productImage, ConstraintLayout productImageContainer) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
  }

  public static LayoutProductImagePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutProductImagePageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; the parent, which must be non-null
    // when attachToParent is true, gets the view through addView.
    View root = inflater.inflate(R.layout.layout_product_image_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutProductImagePageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // No lookup happens here: the container is the root view cast, so it cannot be missing. A
      // root of another type fails the cast with ClassCastException.
      ConstraintLayout productImageContainer = (ConstraintLayout) rootView;

      return new LayoutProductImagePageBinding((ConstraintLayout) rootView, productImage,
          productImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public ConstraintLayout getProductImageLayout() {
    // Same object as rootView and productImageContainer.
    return productImageContainer;
  }
}

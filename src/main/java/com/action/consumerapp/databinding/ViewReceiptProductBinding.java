/*
 * Wraps the receipt product layout, a ConstraintLayout root with text views for a product's name,
 * quantity and price. bind checks four child ids in turn and builds the binding only when all are
 * present. inflate creates the view tree and passes it through bind. The getters give callers
 * short names for the three kept fields.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewReceiptProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView receiptProductName;

  @NonNull
  public final TextView receiptProductPrice;

  @NonNull
  public final TextView receiptProductQuantity;

  public ViewReceiptProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView receiptProductName, @NonNull TextView receiptProductPrice,
      @NonNull TextView receiptProductQuantity) {
    this.rootView = rootView;
    this.receiptProductName = receiptProductName;
    this.receiptProductPrice = receiptProductPrice;
    this.receiptProductQuantity = receiptProductQuantity;
  }

  @NonNull
  public static ViewReceiptProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReceiptProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent. The parent is passed here only so
    // the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.view_receipt_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReceiptProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // quantity_space_holder must be present for bind to succeed, yet the binding keeps no
      // reference to it.
      id = R.id.quantity_space_holder;
      TextView quantitySpaceHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantitySpaceHolder == null) {
        break missingId;
      }

      id = R.id.receipt_product_name;
      TextView receiptProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptProductName == null) {
        break missingId;
      }

      id = R.id.receipt_product_price;
      TextView receiptProductPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptProductPrice == null) {
        break missingId;
      }

      id = R.id.receipt_product_quantity;
      TextView receiptProductQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptProductQuantity == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a missing child is reported before
      // a wrong root type would be.
      return new ViewReceiptProductBinding((ConstraintLayout) rootView, receiptProductName,
          receiptProductPrice, receiptProductQuantity);
    }
    // getResourceName turns the failing id into its resource name for the message. The local
    // String shares its name with the block label, which Java allows because labels live in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public TextView getName() {
    return receiptProductName;
  }

  public TextView getQuantity() {
    return receiptProductQuantity;
  }

  public TextView getPrice() {
    return receiptProductPrice;
  }
}

/*
 * Wraps the receipt item layout, a CardView root holding four TextViews for the date, the store
 * name, and the integer and fractional parts of a price. inflate builds the view tree and hands it
 * to bind. bind looks up each child by id and throws a NullPointerException that names the first
 * id it cannot find. The getters at the end give callers shorter names for the same four fields.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewReceiptItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView receiptItemDate;

  @NonNull
  public final TextView receiptItemPriceFractional;

  @NonNull
  public final TextView receiptItemPriceInteger;

  @NonNull
  public final TextView receiptItemStoreName;

  public ViewReceiptItemBinding(@NonNull CardView rootView, @NonNull TextView receiptItemDate,
      @NonNull TextView receiptItemPriceFractional, @NonNull TextView receiptItemPriceInteger,
      @NonNull TextView receiptItemStoreName) {
    this.rootView = rootView;
    this.receiptItemDate = receiptItemDate;
    this.receiptItemPriceFractional = receiptItemPriceFractional;
    this.receiptItemPriceInteger = receiptItemPriceInteger;
    this.receiptItemStoreName = receiptItemStoreName;
  }

  @NonNull
  public static ViewReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot
    // stays false, so addView below does the attaching and the returned root is the inflated view
    // itself. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_receipt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReceiptItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // instead of the missing-view error.
    CardView rootCardView = (CardView) rootView;
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Each failed check breaks out of this labelled block, and the return inside it is the only
    // way to succeed. Example: if the date and fractional price are found but
    // receipt_item_price_integer is not, id still holds that id at the break, and the message
    // names it whatever else is missing.
    missingId: {
      id = R.id.receipt_item_date;
      TextView receiptItemDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptItemDate == null) {
        break missingId;
      }

      id = R.id.receipt_item_price_fractional;
      TextView receiptItemPriceFractional = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptItemPriceFractional == null) {
        break missingId;
      }

      id = R.id.receipt_item_price_integer;
      TextView receiptItemPriceInteger = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptItemPriceInteger == null) {
        break missingId;
      }

      id = R.id.receipt_item_store_name;
      TextView receiptItemStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptItemStoreName == null) {
        break missingId;
      }

      return new ViewReceiptItemBinding(rootCardView, receiptItemDate,
          receiptItemPriceFractional, receiptItemPriceInteger, receiptItemStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public TextView getDate() {
    return receiptItemDate;
  }

  public TextView getStoreName() {
    return receiptItemStoreName;
  }

  public TextView getPriceInteger() {
    return receiptItemPriceInteger;
  }

  public TextView getPriceFractional() {
    return receiptItemPriceFractional;
  }
}

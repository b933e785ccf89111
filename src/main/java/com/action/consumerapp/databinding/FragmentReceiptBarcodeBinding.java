/*
 * Binds the receipt barcode layout to a holder with a FrameLayout root. inflate builds the tree,
 * and bind checks ten IDs in order and stops at the first missing one. In this binding the root
 * cast comes after every lookup, so a missing ID is reported before a wrong root type. Both
 * guidelines, the bottom sheet indicator and the title are required for bind to succeed but are
 * not kept.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.fragment_receipt_barcode. Field names drop the receipt_barcode_ prefix of
 * their IDs. The root view is kept for getRoot.
 */
public final class FragmentReceiptBarcodeBinding implements ViewBinding {
  /**
   * bind assigns this after construction; the constructor does not set it, so getRoot returns a
   * view only for bindings that bind produced.
   */
  private FrameLayout rootView;
  @NonNull
  public final ImageView barcode;

  @NonNull
  public final TextView purchaseTime;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView value;

  /**
   * Five TextView parameters follow the ImageView in a row. Swapping two of them, for example
   * storeName and storeAddress, compiles and puts each text into the other's field, so the order
   * must match the call in bind.
   */
  public FragmentReceiptBarcodeBinding(@NonNull ImageView barcode,
      @NonNull TextView purchaseTime, @NonNull TextView storeAddress, @NonNull TextView storeName,
      @NonNull TextView totalPrice, @NonNull TextView value) {
    this.barcode = barcode;
    this.purchaseTime = purchaseTime;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.totalPrice = totalPrice;
    this.value = value;
  }

  @NonNull
  public static FragmentReceiptBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build fitting LayoutParams; the add below
    // happens only on request.
    View root = inflater.inflate(R.layout.fragment_receipt_barcode, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks to the throw. Example: if begin and end exist
    // but receipt_barcode does not, id becomes R.id.receipt_barcode and the other seven lookups
    // never run.
    missingId: {
      // The begin and end guidelines, and later the bottom sheet indicator and title, are only
      // checked for presence and never stored.
      Guideline begin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.begin);
      if (begin == null) {
        id = R.id.begin;
        break missingId;
      }

      Guideline end = (Guideline) ViewBindings.findChildViewById(rootView, R.id.end);
      if (end == null) {
        id = R.id.end;
        break missingId;
      }

      ImageView receiptBarcode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.receipt_barcode);
      if (receiptBarcode == null) {
        id = R.id.receipt_barcode;
        break missingId;
      }

      ImageView receiptBarcodeBottomSheetIndicator = (ImageView) ViewBindings.findChildViewById(rootView, R.id.receipt_barcode_bottom_sheet_indicator);
      if (receiptBarcodeBottomSheetIndicator == null) {
        id = R.id.receipt_barcode_bottom_sheet_indicator;
        break missingId;
      }

      TextView receiptBarcodePurchaseTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.receipt_barcode_purchase_time);
      if (receiptBarcodePurchaseTime == null) {
        id = R.id.receipt_barcode_purchase_time;
        break missingId;
      }

      TextView receiptBarcodeStoreAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.receipt_barcode_store_address);
      if (receiptBarcodeStoreAddress == null) {
        id = R.id.receipt_barcode_store_address;
        break missingId;
      }

      TextView receiptBarcodeStoreName = (TextView) ViewBindings.findChildViewById(rootView, R.id.receipt_barcode_store_name);
      if (receiptBarcodeStoreName == null) {
        id = R.id.receipt_barcode_store_name;
        break missingId;
      }

      TextView receiptBarcodeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.receipt_barcode_title);
      if (receiptBarcodeTitle == null) {
        id = R.id.receipt_barcode_title;
        break missingId;
      }

      TextView receiptBarcodeTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.receipt_barcode_total_price);
      if (receiptBarcodeTotalPrice == null) {
        id = R.id.receipt_barcode_total_price;
        break missingId;
      }

      TextView receiptBarcodeValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.receipt_barcode_value);
      if (receiptBarcodeValue == null) {
        id = R.id.receipt_barcode_value;
        break missingId;
      }

      // Unlike the other bindings, the cast comes after every lookup, so a root that is not a
      // FrameLayout throws ClassCastException only once all ten IDs are found.
      FrameLayout rootView_ = (FrameLayout) rootView;

      // Every argument is non-null here because each null case broke out of the block. The
      // argument order follows the constructor's parameter list.
      FragmentReceiptBarcodeBinding binding = new FragmentReceiptBarcodeBinding(receiptBarcode,
          receiptBarcodePurchaseTime, receiptBarcodeStoreAddress, receiptBarcodeStoreName,
          receiptBarcodeTotalPrice, receiptBarcodeValue);

      // Set after construction because the constructor has no root parameter.
      binding.rootView = (FrameLayout) rootView;

      return binding;
    }
    // Reached only through a break; the message carries the missing ID's full package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the FrameLayout that bind stored, or null for an instance built with the constructor
   * alone.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}

/*
 * Binds the view_top_receipt_header layout: a ConstraintLayout root with a title and a subtitle
 * TextView. This binding takes the root through its constructor, so every instance has a root to
 * return, whether it came from bind or was built directly. inflate creates the tree and delegates
 * to bind for the id checks.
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

public final class ViewTopReceiptHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView receiptOverviewHeaderSubtitle;

  @NonNull
  public final TextView receiptOverviewTitle;

  public ViewTopReceiptHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView receiptOverviewHeaderSubtitle, @NonNull TextView receiptOverviewTitle) {
    this.rootView = rootView;
    this.receiptOverviewHeaderSubtitle = receiptOverviewHeaderSubtitle;
    this.receiptOverviewTitle = receiptOverviewTitle;
  }

  @NonNull
  public static ViewTopReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_top_receipt_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout lacking a required child is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ViewTopReceiptHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.receipt_overview_header_subtitle;
      TextView receiptOverviewHeaderSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptOverviewHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.receipt_overview_title;
      TextView receiptOverviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptOverviewTitle == null) {
        break missingId;
      }

      // The root is cast only after both TextViews are found, so a wrong root type raises
      // ClassCastException rather than the missing-view exception.
      return new ViewTopReceiptHeaderBinding((ConstraintLayout) rootView,
          receiptOverviewHeaderSubtitle, receiptOverviewTitle);
    }
    // The subtitle is checked first, so when both views are missing the message names
    // receipt_overview_header_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

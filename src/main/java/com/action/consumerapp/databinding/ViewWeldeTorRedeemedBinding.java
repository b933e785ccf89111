/*
 * Binds the view_stamp_card_redeemed layout: a ConstraintLayout root that must contain eight
 * children with the redeem and redeemed ids. bind checks all eight in order but stores only the
 * redirect button, the feedback button and the header image. It then sets the root in a field the
 * constructor leaves empty. inflate builds the tree and calls bind, and getRedeemedButton gives
 * callers a second name for the redirect button.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewWeldeTorRedeemedBinding implements ViewBinding {
  /**
   * Null until bind assigns it, so an instance made with the constructor alone returns null from
   * getRoot.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final Button redeemRedirectButton;

  @NonNull
  public final Button redeemedFeedback;

  @NonNull
  public final ImageView redeemedHeaderImage;

  public ViewWeldeTorRedeemedBinding(@NonNull Button redeemRedirectButton,
      @NonNull Button redeemedFeedback, @NonNull ImageView redeemedHeaderImage) {
    this.redeemRedirectButton = redeemRedirectButton;
    this.redeemedFeedback = redeemedFeedback;
    this.redeemedHeaderImage = redeemedHeaderImage;
  }

  @NonNull
  public static ViewWeldeTorRedeemedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.redeem_redirect_button;
      Button redeemRedirectButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (redeemRedirectButton == null) {
        break missingId;
      }

      // A MaterialCardView found beneath the root, distinct from the ConstraintLayout that getRoot
      // returns; it is required even though no field holds it.
      id = R.id.redeemed_card;
      MaterialCardView redeemedCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (redeemedCard == null) {
        break missingId;
      }

      id = R.id.redeemed_feedback;
      Button redeemedFeedback = (Button) ViewBindings.findChildViewById(rootView, id);
      if (redeemedFeedback == null) {
        break missingId;
      }

      // redeemed_footer, redeemed_icon, redeemed_subtitle and redeemed_title are likewise required
      // only for the check; a layout missing any of them makes bind throw.
      id = R.id.redeemed_footer;
      TextView redeemedFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeemedFooter == null) {
        break missingId;
      }

      id = R.id.redeemed_header_image;
      ImageView redeemedHeaderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redeemedHeaderImage == null) {
        break missingId;
      }

      id = R.id.redeemed_icon;
      ImageView redeemedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redeemedIcon == null) {
        break missingId;
      }

      id = R.id.redeemed_subtitle;
      TextView redeemedSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeemedSubtitle == null) {
        break missingId;
      }

      id = R.id.redeemed_title;
      TextView redeemedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeemedTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root of another type throws
      // ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      ViewWeldeTorRedeemedBinding binding = new ViewWeldeTorRedeemedBinding(redeemRedirectButton, redeemedFeedback,
          redeemedHeaderImage);

      binding.rootView = (ConstraintLayout) rootView;

      return binding;
    }
    // Lookups run in the order written, so if both redeemed_card and redeemed_title are missing,
    // the message names redeemed_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewWeldeTorRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeldeTorRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is view_stamp_card_redeemed; when attachToParent is true, parent must be
    // non-null because the view is added with addView.
    View root = inflater.inflate(R.layout.view_stamp_card_redeemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public Button getRedeemedButton() {
    // The same object as the redeemRedirectButton field.
    return redeemRedirectButton;
  }
}

/*
 * Binds the full stamp card screen, a ConstraintLayout root with required children for a QR code
 * and its container, a stamp counter, a circular gauge, a stamp RecyclerView, several text views
 * and decorative views. inflate uses the view_stamp_card_full layout and passes the tree to bind.
 * bind checks each id in turn and, once all are present, builds the binding from the kept views
 * and then sets the root field. The getters at the end give callers a second set of names. Several
 * of them return the same field, and one looks its view up again on each call.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;
import com.action.consumerapp.view.CircularProgressView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes 13 of the 22 views that bind looks up. The other nine must exist but are kept in no
 * field; the root is kept for getRoot. Several names differ from their ids: feedbackButton comes
 * from full_stamp_card_feedback, headerImage from full_stamp_card_header_image, and the
 * weldeTorFull fields from full_stamp_card ids. Search by id, not by field name.
 */
public final class ViewWeldeTorFullBinding implements ViewBinding {
  /**
   * bind assigns this after the constructor returns; the constructor never does. So getRoot and
   * getFullWeldeTorContainer work only on instances that came from bind or inflate.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final View blueCircle;

  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView weldeTorFullQr;

  @NonNull
  public final FrameLayout weldeTorFullQrContainer;

  @NonNull
  public final TextView weldeTorFullRedeemUntilValue;

  @NonNull
  public final TextView weldeTorFullStampCounter;

  @NonNull
  public final View weldeTorFullStampCounterBackground;

  @NonNull
  public final ConstraintLayout weldeTorFullStampCounterLayout;

  @NonNull
  public final RecyclerView weldeTorFullStampRecyclerView;

  @NonNull
  public final TextView weldeTorFullTermsLink;

  @NonNull
  public final CircularProgressView weldeTorGauge;

  @NonNull
  public final View whiteRing;

  /**
   * Parameters follow field declaration order, not the lookup order in bind. Three are plain Views
   * (blueCircle, weldeTorFullStampCounterBackground, whiteRing) and three are TextViews, so
   * swapping same-typed arguments still compiles and silently binds the wrong view.
   */
  public ViewWeldeTorFullBinding(@NonNull View blueCircle, @NonNull Button feedbackButton,
      @NonNull ImageView headerImage,
      @NonNull ImageView weldeTorFullQr, @NonNull FrameLayout weldeTorFullQrContainer,
      @NonNull TextView weldeTorFullRedeemUntilValue, @NonNull TextView weldeTorFullStampCounter,
      @NonNull View weldeTorFullStampCounterBackground,
      @NonNull ConstraintLayout weldeTorFullStampCounterLayout,
      @NonNull RecyclerView weldeTorFullStampRecyclerView,
      @NonNull TextView weldeTorFullTermsLink, @NonNull CircularProgressView weldeTorGauge,
      @NonNull View whiteRing) {
    this.blueCircle = blueCircle;
    this.feedbackButton = feedbackButton;
    this.headerImage = headerImage;
    this.weldeTorFullQr = weldeTorFullQr;
    this.weldeTorFullQrContainer = weldeTorFullQrContainer;
    this.weldeTorFullRedeemUntilValue = weldeTorFullRedeemUntilValue;
    this.weldeTorFullStampCounter = weldeTorFullStampCounter;
    this.weldeTorFullStampCounterBackground = weldeTorFullStampCounterBackground;
    this.weldeTorFullStampCounterLayout = weldeTorFullStampCounterLayout;
    this.weldeTorFullStampRecyclerView = weldeTorFullStampRecyclerView;
    this.weldeTorFullTermsLink = weldeTorFullTermsLink;
    this.weldeTorGauge = weldeTorGauge;
    this.whiteRing = whiteRing;
  }

  @NonNull
  public static ViewWeldeTorFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeldeTorFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_stamp_card_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeldeTorFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.blue_circle;
      // Lookups follow alphabetical id order, not field order, and the error names the first
      // missing id in that order. Example: with both gift and white_ring absent, the message names
      // gift, since white_ring is checked later. Each cast assumes the layout declares that type,
      // so a type mismatch throws ClassCastException instead of the missing-view error.
      View blueCircle = ViewBindings.findChildViewById(rootView, id);
      if (blueCircle == null) {
        break missingId;
      }

      id = R.id.full_stamp_card_congratulations;
      TextView fullWeldeTorCongratulations = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullWeldeTorCongratulations == null) {
        break missingId;
      }

      // The container is checked here but not stored. getFullWeldeTorContainer repeats this same
      // lookup on every call.
      id = R.id.full_stamp_card_container;
      ConstraintLayout fullWeldeTorContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullWeldeTorContainer == null) {
        break missingId;
      }

      id = R.id.full_stamp_card_feedback;
      Button feedbackButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.full_stamp_card_full_subtitle;
      TextView fullWeldeTorFullSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullWeldeTorFullSubtitle == null) {
        break missingId;
      }

      id = R.id.full_stamp_card_header_image;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.full_stamp_card_qr;
      ImageView weldeTorFullQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weldeTorFullQr == null) {
        break missingId;
      }

      id = R.id.full_stamp_card_qr_container;
      FrameLayout weldeTorFullQrContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (weldeTorFullQrContainer == null) {
        break missingId;
      }

      // Both the redeem-until label and its value are required. Only the value is kept, and
      // getFullWeldeTorDescription hands it out.
      id = R.id.full_stamp_card_redeem_until;
      TextView fullWeldeTorRedeemUntil = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullWeldeTorRedeemUntil == null) {
        break missingId;
      }

      id = R.id.full_stamp_card_redeem_until_value;
      TextView weldeTorFullRedeemUntilValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weldeTorFullRedeemUntilValue == null) {
        break missingId;
      }

      id = R.id.full_stamp_card_stamp_count_info_text;
      TextView fullWeldeTorStampCountInfoText =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullWeldeTorStampCountInfoText == null) {
        break missingId;
      }

      // Kept as weldeTorFullStampCounter. getFullWeldeTorTitle also returns it.
      id = R.id.full_stamp_card_stamp_counter;
      TextView weldeTorFullStampCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weldeTorFullStampCounter == null) {
        break missingId;
      }

      id = R.id.full_stamp_card_stamp_counter_background;
      View weldeTorFullStampCounterBackground = ViewBindings.findChildViewById(rootView, id);
      if (weldeTorFullStampCounterBackground == null) {
        break missingId;
      }

      id = R.id.full_stamp_card_stamp_counter_info_arrow;
      ImageView fullWeldeTorStampCounterInfoArrow =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullWeldeTorStampCounterInfoArrow == null) {
        break missingId;
      }

      id = R.id.full_stamp_card_stamp_counter_layout;
      ConstraintLayout weldeTorFullStampCounterLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (weldeTorFullStampCounterLayout == null) {
        break missingId;
      }

      id = R.id.full_stamp_card_stamp_recycler_view;
      RecyclerView weldeTorFullStampRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (weldeTorFullStampRecyclerView == null) {
        break missingId;
      }

      id = R.id.full_stamp_card_terms_link;
      TextView weldeTorFullTermsLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weldeTorFullTermsLink == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.helper_view;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.kartel_onder;
      ImageView kartelOnder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kartelOnder == null) {
        break missingId;
      }

      // The gauge id has no full_stamp_card prefix, so searching the layout by that prefix will
      // not find it.
      id = R.id.stamp_card_gauge;
      CircularProgressView weldeTorGauge =
          (CircularProgressView) ViewBindings.findChildViewById(rootView, id);
      if (weldeTorGauge == null) {
        break missingId;
      }

      id = R.id.white_ring;
      View whiteRing = ViewBindings.findChildViewById(rootView, id);
      if (whiteRing == null) {
        break missingId;
      }

      // This cast comes only after all the lookups succeed, so any missing child is reported
      // before a wrong root type.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;
      ViewWeldeTorFullBinding binding = new ViewWeldeTorFullBinding(blueCircle, feedbackButton,
          headerImage, weldeTorFullQr, weldeTorFullQrContainer, weldeTorFullRedeemUntilValue,
          weldeTorFullStampCounter, weldeTorFullStampCounterBackground,
          weldeTorFullStampCounterLayout, weldeTorFullStampRecyclerView, weldeTorFullTermsLink,
          weldeTorGauge, whiteRing);
      // Without this assignment, getRoot and getFullWeldeTorContainer would see a null root.
      binding.rootView = (ConstraintLayout) rootView;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns null unless rootView was set by bind.
    return rootView;
  }

  // The names the callers use for these views.
  public ImageView getFullWeldeTorHeaderImage() {
    // Returns the same field as headerImage, which is bound from full_stamp_card_header_image.
    return headerImage;
  }

  public ConstraintLayout getFullWeldeTorContainer() {
    // Unlike the other getters, this searches the root again on each call and caches nothing. The
    // ConstraintLayout type comes from the generic return of findChildViewById, not from a cast
    // written here.
    return ViewBindings.findChildViewById(getRoot(), R.id.full_stamp_card_container);
  }

  public TextView getFullWeldeTorTitle() {
    // Callers asking for the title get the TextView bound from full_stamp_card_stamp_counter, so
    // text set through this getter lands in that view.
    return weldeTorFullStampCounter;
  }

  public TextView getFullWeldeTorDescription() {
    // The description is the redeem-until value text. The subtitle and stamp count info text that
    // bind checks have no getter.
    return weldeTorFullRedeemUntilValue;
  }

  public ImageView getFullWeldeTorQr() {
    return weldeTorFullQr;
  }

  public FrameLayout getFullWeldeTorQrContainer() {
    return weldeTorFullQrContainer;
  }

  public TextView getFullWeldeTorTermsLink() {
    return weldeTorFullTermsLink;
  }

  public Button getFullWeldeTorFeedback() {
    return feedbackButton;
  }

  public CircularProgressView getFullWeldeTorProgress() {
    // The gauge bound from stamp_card_gauge.
    return weldeTorGauge;
  }

  public View getFullWeldeTorInnerGlow() {
    // Inner glow is blueCircle and outer glow is whiteRing. The scaling and fading getters below
    // return these same two views, so scale and alpha changes made through any of them act on the
    // same objects.
    return blueCircle;
  }

  public View getFullWeldeTorOuterGlow() {
    return whiteRing;
  }

  public RecyclerView getFullWeldeTorStamps() {
    return weldeTorFullStampRecyclerView;
  }

  public View getFirstScalingView() {
    // Same object as getFullWeldeTorInnerGlow and getFirstFadingView.
    return blueCircle;
  }

  public View getSecondScalingView() {
    // Same object as getFullWeldeTorOuterGlow and getSecondFadingView.
    return whiteRing;
  }

  public View getFirstFadingView() {
    // Shares blueCircle with the first scaling view, so a fade and a scale run through both
    // getters affect one view.
    return blueCircle;
  }

  public View getSecondFadingView() {
    // Shares whiteRing with the second scaling view.
    return whiteRing;
  }
}

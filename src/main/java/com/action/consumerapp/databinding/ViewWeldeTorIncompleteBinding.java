/*
 * Binds the view_stamp_card_incomplete layout, whose root is a MaterialCardView. bind checks
 * twelve children by id, keeps nine of them in fields, and only then stores the root; inflate
 * builds the tree and hands it to bind. A set of getWeldeTor accessors maps the names callers use
 * onto these fields. Several accessor names differ from the field they return, so callers can
 * reach the same views through either set of names.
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
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;
import com.action.consumerapp.view.CircularProgressView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewWeldeTorIncompleteBinding implements ViewBinding {
  /**
   * Assigned by bind after the constructor, so getRoot and getWeldeTorContainer return null on an
   * instance built with the constructor alone.
   */
  private MaterialCardView rootView;
  @NonNull
  public final TextView campaignName;

  @NonNull
  public final Button feedbackButton;

  /**
   * A CircularProgressView from the app's view package, returned to callers by
   * getWeldeTorProgress.
   */
  @NonNull
  public final CircularProgressView gauge;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView saveUntilDate;

  @NonNull
  public final TextView stampCounter;

  @NonNull
  public final ConstraintLayout stampCounterLayout;

  @NonNull
  public final RecyclerView stampRecyclerView;

  @NonNull
  public final TextView termsLink;

  public ViewWeldeTorIncompleteBinding(@NonNull TextView campaignName,
      @NonNull Button feedbackButton, @NonNull CircularProgressView gauge,
      @NonNull ImageView headerImage, @NonNull TextView saveUntilDate,
      @NonNull TextView stampCounter, @NonNull ConstraintLayout stampCounterLayout,
      @NonNull RecyclerView stampRecyclerView, @NonNull TextView termsLink) {
    this.campaignName = campaignName;
    this.feedbackButton = feedbackButton;
    this.gauge = gauge;
    this.headerImage = headerImage;
    this.saveUntilDate = saveUntilDate;
    this.stampCounter = stampCounter;
    this.stampCounterLayout = stampCounterLayout;
    this.stampRecyclerView = stampRecyclerView;
    this.termsLink = termsLink;
  }

  @NonNull
  public static ViewWeldeTorIncompleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Field names do not follow the ids one to one: stamp_card_campaign_name becomes
      // campaignName, and stamp_card_feedback becomes feedbackButton.
      id = R.id.stamp_card_campaign_name;
      TextView campaignName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignName == null) {
        break missingId;
      }

      id = R.id.stamp_card_feedback;
      Button feedbackButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.stamp_card_gauge;
      CircularProgressView gauge = (CircularProgressView) ViewBindings.findChildViewById(rootView, id);
      if (gauge == null) {
        break missingId;
      }

      id = R.id.stamp_card_header_image;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.stamp_card_save_until_date;
      TextView saveUntilDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveUntilDate == null) {
        break missingId;
      }

      id = R.id.stamp_card_save_until_text;
      // Required but not stored: bind throws if stamp_card_save_until_text is absent, yet the
      // binding has no field for it. The same holds for the count info text and the info arrow
      // below.
      TextView saveUntilText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveUntilText == null) {
        break missingId;
      }

      id = R.id.stamp_card_stamp_count_info_text;
      TextView stampCountInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stampCountInfoText == null) {
        break missingId;
      }

      id = R.id.stamp_card_stamp_counter;
      TextView stampCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stampCounter == null) {
        break missingId;
      }

      id = R.id.stamp_card_stamp_counter_info_arrow;
      ImageView stampCounterInfoArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stampCounterInfoArrow == null) {
        break missingId;
      }

      id = R.id.stamp_card_stamp_counter_layout;
      ConstraintLayout stampCounterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stampCounterLayout == null) {
        break missingId;
      }

      id = R.id.stamp_card_stamp_recycler_view;
      RecyclerView stampRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stampRecyclerView == null) {
        break missingId;
      }

      id = R.id.stamp_card_terms_link;
      TextView termsLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsLink == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a MaterialCardView
      // throws ClassCastException here.
      MaterialCardView rootView_ = (MaterialCardView) rootView;

      ViewWeldeTorIncompleteBinding binding = new ViewWeldeTorIncompleteBinding(campaignName, feedbackButton, gauge,
          headerImage, saveUntilDate, stampCounter, stampCounterLayout, stampRecyclerView,
          termsLink);

      binding.rootView = (MaterialCardView) rootView;

      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks only stamp_card_terms_link passes the first eleven checks,
    // then fails with that id named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewWeldeTorIncompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeldeTorIncompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is view_stamp_card_incomplete, not a name that matches the class, so
    // changes to the views belong in that layout file.
    View root = inflater.inflate(R.layout.view_stamp_card_incomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public ImageView getWeldeTorHeaderImage() {
    return headerImage;
  }

  public MaterialCardView getWeldeTorContainer() {
    // Goes through getRoot, so it is null in the same cases getRoot is.
    return getRoot();
  }

  public TextView getWeldeTorTitle() {
    // Returns the stamp counter TextView; there is no separate title view.
    return stampCounter;
  }

  public TextView getWeldeTorCampaignName() {
    return campaignName;
  }

  public TextView getWeldeTorDescription() {
    // Returns the save-until date TextView; there is no separate description view.
    return saveUntilDate;
  }

  public TextView getWeldeTorTermsLink() {
    return termsLink;
  }

  public Button getWeldeTorFeedback() {
    return feedbackButton;
  }

  public CircularProgressView getWeldeTorProgress() {
    return gauge;
  }

  public RecyclerView getWeldeTorStamps() {
    // Returns the RecyclerView found under stamp_card_stamp_recycler_view.
    return stampRecyclerView;
  }
}

/*
 * Binds the no-results layout: inflate builds the tree and bind checks eight child ids in order,
 * throwing on the first one not found. Six of them are kept in public fields together with the
 * root. The root is passed to the constructor, so an instance from bind always has it for getRoot.
 * The pointing arrow and the guideline are required but not stored.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewNoResultsBinding implements ViewBinding {
  /**
   * Final and passed to the constructor, so getRoot returns whatever view bind or a direct caller
   * supplied.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Group footer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  public ViewNoResultsBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull Group footer, @NonNull TextView footerText, @NonNull ImageView image,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.footer = footer;
    this.footerText = footerText;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static ViewNoResultsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that after a break it names the absent view. Order matters:
    // if both the footer and the title are absent, the footer is reported because it is checked
    // first.
    int id;
    missingId: {
      id = R.id.no_results_background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.no_results_footer;
      Group footer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.no_results_footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.no_results_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.no_results_message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The pointing arrow and, below, the products tab guideline must exist for bind to succeed,
      // but neither is passed to the binding.
      id = R.id.no_results_pointing_arrow;
      ImageView pointingArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointingArrow == null) {
        break missingId;
      }

      id = R.id.no_results_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.products_tab_guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups pass. An absent child is
      // therefore reported before a root of the wrong type would raise a ClassCastException.
      return new ViewNoResultsBinding((ConstraintLayout) rootView, backgroundView, footer,
          footerText, image, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than parent. Attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_results, parent, false);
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
  public Group getNoResultsFooter() {
    return footer;
  }

  public TextView getNoResultsMessage() {
    return message;
  }

  public ImageView getNoResultsImage() {
    return image;
  }
}

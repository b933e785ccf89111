/*
 * Binds the view_trump_box layout: a ConstraintLayout root holding a content ConstraintLayout, a
 * loading ProgressBar, a message TextView and a FloatingActionButton for retrying. inflate builds
 * the tree and calls bind. bind requires all four children in a fixed order, then stores the root
 * in a field the constructor leaves empty. Only instances returned by bind or inflate therefore
 * have a non-null getRoot.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewTrumpBoxBinding implements ViewBinding {
  /**
   * Null until bind assigns it after construction.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout trumpBoxContent;

  @NonNull
  public final ProgressBar trumpBoxLoadingSpinner;

  @NonNull
  public final TextView trumpBoxMessage;

  @NonNull
  public final FloatingActionButton trumpBoxRetryButton;

  public ViewTrumpBoxBinding(@NonNull ConstraintLayout trumpBoxContent,
      @NonNull ProgressBar trumpBoxLoadingSpinner, @NonNull TextView trumpBoxMessage,
      @NonNull FloatingActionButton trumpBoxRetryButton) {
    this.trumpBoxContent = trumpBoxContent;
    this.trumpBoxLoadingSpinner = trumpBoxLoadingSpinner;
    this.trumpBoxMessage = trumpBoxMessage;
    this.trumpBoxRetryButton = trumpBoxRetryButton;
  }

  @NonNull
  public static ViewTrumpBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrumpBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because the view is added with addView;
    // the one-argument overload passes false and skips this step.
    View root = inflater.inflate(R.layout.view_trump_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrumpBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Unlike the lookups, this cast comes first, so a root of another type fails with
      // ClassCastException even when all four children are present.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.trump_box_content;
      // Found beneath the root, so this is a different view from the root even though both are
      // ConstraintLayouts; code that sets content state should use this field, not getRoot.
      ConstraintLayout trumpBoxContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (trumpBoxContent == null) {
        break missingId;
      }

      id = R.id.trump_box_loading_spinner;
      ProgressBar trumpBoxLoadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (trumpBoxLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.trump_box_message;
      TextView trumpBoxMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trumpBoxMessage == null) {
        break missingId;
      }

      id = R.id.trump_box_retry_button;
      // Checked last; if all four children are missing, the exception names trump_box_content,
      // because that lookup runs first.
      FloatingActionButton trumpBoxRetryButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (trumpBoxRetryButton == null) {
        break missingId;
      }

      ViewTrumpBoxBinding binding = new ViewTrumpBoxBinding(trumpBoxContent, trumpBoxLoadingSpinner,
          trumpBoxMessage, trumpBoxRetryButton);

      binding.rootView = (ConstraintLayout) rootView;

      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

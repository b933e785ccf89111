/*
 * Binds view_category_picker_logged_out_state, which needs a CardView and a ComposeView for the
 * log-in call to action under a ConstraintLayout root. bind checks the card first and the
 * ComposeView second, throwing a NullPointerException naming the first missing id. It keeps only
 * the ComposeView, exposed both as logInCta and through getComposeView.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewCategoryPickerLoggedOutStateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ComposeView logInCta;

  public ViewCategoryPickerLoggedOutStateBinding(ConstraintLayout rootView,
      ComposeView logInCta) {
    this.rootView = rootView;
    this.logInCta = logInCta;
  }

  public static ViewCategoryPickerLoggedOutStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCategoryPickerLoggedOutStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; addView runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_category_picker_logged_out_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCategoryPickerLoggedOutStateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.category_picker_logged_out_state_card_view;
      // The card is required but not stored, so removing it from the layout makes every bind fail
      // even though this object does not hold it.
      CardView categoryPickerLoggedOutStateCardView = ViewBindings.findChildViewById(rootView, id);
      if (categoryPickerLoggedOutStateCardView == null) {
        break missingId;
      }

      id = R.id.log_in_cta;
      ComposeView logInCta = ViewBindings.findChildViewById(rootView, id);
      if (logInCta == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the included layout's root is not a
      // ConstraintLayout.
      return new ViewCategoryPickerLoggedOutStateBinding((ConstraintLayout) rootView, logInCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public ComposeView getComposeView() {
    // Returns the same ComposeView as logInCta.
    return logInCta;
  }
}

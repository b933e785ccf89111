/*
 * Binds view_full_page_error, made of an action button, a close image, a message and a title under
 * a ConstraintLayout root. bind fetches them in that order and, on the first missing id, breaks
 * out of the labeled block to throw a NullPointerException naming it. Otherwise it returns an
 * object holding all four. getFullPageErrorCloseButton is a second accessor for the close image.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewFullPageErrorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button button;

  public final ImageView closeButton;

  public final TextView message;

  public final TextView title;

  public ViewFullPageErrorBinding(ConstraintLayout rootView, Button button,
      ImageView closeButton, TextView message, TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.closeButton = closeButton;
    this.message = message;
    this.title = title;
  }

  public static ViewFullPageErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewFullPageErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind works on the layout root; the parent gets the view via addView
    // only on request.
    View root = inflater.inflate(R.layout.view_full_page_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewFullPageErrorBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing several children reports full_page_error_button if it
      // is among them.
      id = R.id.full_page_error_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.full_page_error_close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. A wrong root type is reported only when the
      // button and close button exist, and before the message and title are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.full_page_error_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The title is looked up last; id then holds full_page_error_title if it alone is missing.
      id = R.id.full_page_error_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewFullPageErrorBinding((ConstraintLayout) rootView, button, closeButton, message,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public ImageView getFullPageErrorCloseButton() {
    // Returns the ImageView bound from full_page_error_close_button, the same object as
    // closeButton.
    return closeButton;
  }
}

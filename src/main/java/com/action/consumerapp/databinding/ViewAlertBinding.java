/*
 * Binds view_alert, requiring a button, a linked text and a message text under a FrameLayout root.
 * bind looks the three up in that order and throws a NullPointerException naming the first missing
 * id. It then constructs the object and assigns the root separately. getAlertText is a second
 * route to the message view.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewAlertBinding implements ViewBinding {
  /**
   * Set by bind after construction rather than by the constructor; getRoot returns whatever was
   * assigned here.
   */
  private FrameLayout rootView;
  public final Button alertButton;

  public final TextView alertLinkedText;

  public final TextView alertMessage;

  public ViewAlertBinding(Button alertButton,
      TextView alertLinkedText, TextView alertMessage) {
    this.alertButton = alertButton;
    this.alertLinkedText = alertLinkedText;
    this.alertMessage = alertMessage;
  }

  public static ViewAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the alert's own root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAlertBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.alert_button;
      Button alertButton = ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      id = R.id.alert_linked_text;
      TextView alertLinkedText = ViewBindings.findChildViewById(rootView, id);
      if (alertLinkedText == null) {
        break missingId;
      }

      // Checked last, so when several children are missing the error names the first in the order
      // button, linked text, message.
      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      ViewAlertBinding binding = new ViewAlertBinding(alertButton, alertLinkedText,
          alertMessage);

      // The cast throws ClassCastException if the inflated root is not a FrameLayout. It runs only
      // after all three children were found.
      binding.rootView = (FrameLayout) rootView;

      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public TextView getAlertText() {
    // Returns the same TextView as the alertMessage field.
    return alertMessage;
  }
}

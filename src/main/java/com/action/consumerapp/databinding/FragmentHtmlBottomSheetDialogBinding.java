/*
 * Binds a layout with a close image, a title and a message to typed fields, with a LinearLayout as
 * its root. inflate builds R.layout.fragment_html_bottom_sheet_dialog and passes the root to bind.
 * bind looks up the three IDs, checks the root's type, and then sets rootView for getRoot.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHtmlBottomSheetDialogBinding implements ViewBinding {
  /**
   * Set by bind after the constructor runs, so it is null for a binding built directly.
   */
  private LinearLayout rootView;
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  public FragmentHtmlBottomSheetDialogBinding(@NonNull ImageView closeButton,
      @NonNull TextView message, @NonNull TextView title) {
    this.closeButton = closeButton;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static FragmentHtmlBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtmlBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, as addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_html_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtmlBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.html_bottom_sheet_close_button;
      ImageView htmlBottomSheetCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (htmlBottomSheetCloseButton == null) {
        break missingId;
      }

      // The root view has to be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      // The root type is checked right after the close button is found, so a root that is not a
      // LinearLayout throws ClassCastException before the message and title IDs are checked.
      id = R.id.html_bottom_sheet_message;
      TextView htmlBottomSheetMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (htmlBottomSheetMessage == null) {
        break missingId;
      }

      id = R.id.html_bottom_sheet_title;
      TextView htmlBottomSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (htmlBottomSheetTitle == null) {
        break missingId;
      }

      // Arguments run close button, message, title; message and title are both TextViews, so
      // swapping them compiles but binds each field to the other view.
      FragmentHtmlBottomSheetDialogBinding binding = new FragmentHtmlBottomSheetDialogBinding(
          htmlBottomSheetCloseButton, htmlBottomSheetMessage, htmlBottomSheetTitle);

      binding.rootView = (LinearLayout) rootView;

      return binding;
    }
    // For example, if only R.id.html_bottom_sheet_title is missing, the block breaks at the third
    // lookup and this message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Binds the input field layout: inflate builds the view tree and passes its root to bind, which
 * checks twelve child ids in a fixed order and stops at the first one not found. Eleven of the
 * found views go into public final fields; the barrier is required but not kept. The root
 * ConstraintLayout is stored after construction for getRoot, and the getInputField getters below
 * hand out the same field objects under other names.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewInputFieldBinding implements ViewBinding {
  /**
   * Assigned by bind after the constructor runs. The public constructor leaves it null, so getRoot
   * on such an instance returns null.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final View indicatorLine;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final EditText input;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView passwordStrength;

  @NonNull
  public final View passwordStrengthIndicator;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given and does no lookup or null check of its own; bind is the path that
   * confirms each one is non-null before calling it.
   */
  public ViewInputFieldBinding(@NonNull ImageView checkMark, @NonNull TextView errorMessage,
      @NonNull ImageView eye, @NonNull View indicatorLine, @NonNull ImageView infoButton,
      @NonNull EditText input, @NonNull ConstraintLayout layout, @NonNull TextView note,
      @NonNull TextView passwordStrength, @NonNull View passwordStrengthIndicator,
      @NonNull TextView title) {
    this.checkMark = checkMark;
    this.errorMessage = errorMessage;
    this.eye = eye;
    this.indicatorLine = indicatorLine;
    this.infoButton = infoButton;
    this.input = input;
    this.layout = layout;
    this.note = note;
    this.passwordStrength = passwordStrength;
    this.passwordStrengthIndicator = passwordStrengthIndicator;
    this.title = title;
  }

  @NonNull
  public static ViewInputFieldBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it holds the id of the first view not found.
    // Because lookups run in this order, a layout lacking both the barrier and the title reports
    // the barrier.
    int id;
    missingId: {
      id = R.id.barrier;
      // The barrier must be present for bind to succeed, but it is only checked and never passed
      // to the binding.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.input_field_check_mark;
      ImageView checkMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.input_field_error_message;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.input_field_eye;
      ImageView eye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.input_field_indicator_line;
      View indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.input_field_info_button;
      ImageView infoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.input_field_input;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_field_layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.input_field_note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.input_field_password_strength;
      TextView passwordStrength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordStrength == null) {
        break missingId;
      }

      id = R.id.input_field_password_strength_indicator;
      View passwordStrengthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthIndicator == null) {
        break missingId;
      }

      id = R.id.input_field_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view is expected to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only when all twelve lookups succeeded and the root is a ConstraintLayout. The
      // root is kept for getRoot.
      ViewInputFieldBinding binding = new ViewInputFieldBinding(checkMark, errorMessage, eye,
          indicatorLine, infoButton, input, layout, note, passwordStrength,
          passwordStrengthIndicator, title);
      binding.rootView = (ConstraintLayout) rootView;
      return binding;
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, when the
    // note view is absent the message ends in id/input_field_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the inflated root, which bind needs.
    // parent still supplies layout parameters, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_input_field, parent, false);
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
  public ImageView getInputFieldCheckMark() {
    return checkMark;
  }

  public TextView getInputFieldErrorMessage() {
    return errorMessage;
  }

  public ImageView getInputFieldInfoButton() {
    return infoButton;
  }

  public ImageView getInputFieldEye() {
    return eye;
  }

  public View getInputFieldIndicatorLine() {
    return indicatorLine;
  }

  public EditText getInputFieldInput() {
    return input;
  }

  /**
   * Returns the same input object as getInputFieldInput.
   */
  public EditText getInputFieldEditText() {
    return input;
  }

  public TextView getInputFieldNote() {
    return note;
  }

  public TextView getInputFieldPasswordStrength() {
    return passwordStrength;
  }

  /**
   * Returns a plain View, matching the untyped lookup bind used for this indicator.
   */
  public View getInputFieldPasswordStrengthIndicator() {
    return passwordStrengthIndicator;
  }
}

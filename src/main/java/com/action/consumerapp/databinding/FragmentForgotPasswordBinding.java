/*
 * Binds the forgot-password layout to typed fields for its alert, email input, loader, submit
 * button and toolbar. inflate builds R.layout.fragment_forgot_password and hands the root to bind.
 * bind needs every listed child ID, including the header views, title and login container that the
 * binding does not keep. On success bind constructs the binding and then sets the private root,
 * which getRoot returns; any missing ID ends in an exception naming it.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.action.consumerapp.view.alert.AlertView;
import com.action.consumerapp.view.input.InputField;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Null until bind assigns it, since the constructor does not take the root.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final AlertView alert;

  @NonNull
  public final InputField emailInput;

  /**
   * A FrameLayout, not a progress widget; bind casts the view at R.id.forgot_password_loader to
   * this type.
   */
  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ComposeView toolbar;

  /**
   * Each parameter has a distinct type here, so a wrong argument order would fail to compile.
   */
  public FragmentForgotPasswordBinding(@NonNull AlertView alert, @NonNull InputField emailInput,
      @NonNull FrameLayout loader, @NonNull Button submitButton, @NonNull ComposeView toolbar) {
    this.alert = alert;
    this.emailInput = emailInput;
    this.loader = loader;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout's root as the returned view; attachToParent is
    // handled by hand below.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Nine lookups run in a fixed order, and the block breaks at the first null, so only the
    // earliest missing ID is ever reported.
    missingId: {
      id = R.id.forgot_password_alert;
      AlertView forgotPasswordAlert = (AlertView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordAlert == null) {
        break missingId;
      }

      id = R.id.forgot_password_email_input;
      InputField forgotPasswordEmailInput = (InputField) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailInput == null) {
        break missingId;
      }

      id = R.id.forgot_password_header_blue_background;
      // Typed as plain View, so any class under this ID passes; it, the header image, the title
      // and the login container are checked only for presence.
      View forgotPasswordHeaderBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordHeaderBlueBackground == null) {
        break missingId;
      }

      id = R.id.forgot_password_header_image;
      ImageView forgotPasswordHeaderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordHeaderImage == null) {
        break missingId;
      }

      id = R.id.forgot_password_loader;
      FrameLayout loader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.forgot_password_submit_button;
      Button forgotPasswordSubmitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSubmitButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_title;
      TextView forgotPasswordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.login;
      // A view of another class under R.id.login would throw ClassCastException here instead of
      // the missing-ID exception.
      ConstraintLayout login = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view has to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The locals forgotPasswordAlert and forgotPasswordSubmitButton fill the fields alert and
      // submitButton.
      FragmentForgotPasswordBinding binding = new FragmentForgotPasswordBinding(forgotPasswordAlert,
          forgotPasswordEmailInput, loader, forgotPasswordSubmitButton, toolbar);
      binding.rootView = (ConstraintLayout) rootView;
      return binding;
    }
    // id still holds the ID whose lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public AlertView getForgotPasswordAlert() {
    return alert;
  }

  public InputField getForgotPasswordEmailInput() {
    return emailInput;
  }

  public FrameLayout getForgotPasswordLoader() {
    // Same FrameLayout as the loader field, found under R.id.forgot_password_loader.
    return loader;
  }
}

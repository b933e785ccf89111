/*
 * Binds the edit-profile screen's layout to typed view references, so a fragment can reach its
 * inputs, buttons, alert, error and loading views without doing its own lookups. The inflate
 * overloads build the view tree from R.layout.fragment_edit_profile and hand the root to bind.
 * bind checks each required child ID in a fixed order, casts the root, and fills the binding
 * through the constructor. The private rootView is set by bind only after construction, so getRoot
 * returns a view only for instances made by bind or inflate. The getters at the end expose some of
 * the same fields under other names.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.action.consumerapp.R;
import com.action.consumerapp.view.alert.AlertView;
import com.action.consumerapp.view.error.FullPageErrorView;
import com.action.consumerapp.view.input.InputField;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets code that handles any binding reach this screen's root through
 * getRoot.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Not final and not a constructor parameter: it stays null for an instance built with the public
   * constructor and is filled only by bind, so getRoot depends on bind having run.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final AlertView alert;

  @NonNull
  public final Button changeEmailButton;

  @NonNull
  public final ImageView changeEmailIcon;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final InputField editProfileBirthDateInput;

  @NonNull
  public final Button editProfileButton;

  @NonNull
  public final TextView editProfileEmail;

  @NonNull
  public final TextView editProfileFirstName;

  @NonNull
  public final InputField editProfileFirstNameInput;

  @NonNull
  public final FullPageErrorView editProfileFullPageError;

  @NonNull
  public final InputField editProfileLastNameInput;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in one
   * call.
   */
  @NonNull
  public final Group editProfileLoading;

  @NonNull
  public final ScrollView editProfileScrollView;

  @NonNull
  public final ComposeView toolbar;

  /**
   * Several parameters share a type (four Buttons, three InputFields, two TextViews), so a caller
   * must pass views in exactly this order; a swap still compiles but binds the wrong view to a
   * field. This order also differs from the field order, with alert fifth here but assigned first
   * below.
   */
  public FragmentEditProfileBinding(@NonNull Button changeEmailButton,
      @NonNull Button changePasswordButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull Button deleteAccountButton, @NonNull AlertView alert,
      @NonNull InputField editProfileBirthDateInput, @NonNull Button editProfileButton,
      @NonNull ImageView changeEmailIcon, @NonNull TextView editProfileEmail,
      @NonNull TextView editProfileFirstName, @NonNull InputField editProfileFirstNameInput,
      @NonNull FullPageErrorView editProfileFullPageError,
      @NonNull InputField editProfileLastNameInput, @NonNull Group editProfileLoading,
      @NonNull ScrollView editProfileScrollView, @NonNull ComposeView toolbar) {
    this.alert = alert;
    this.changeEmailButton = changeEmailButton;
    this.changeEmailIcon = changeEmailIcon;
    this.changePasswordButton = changePasswordButton;
    this.coordinatorLayout = coordinatorLayout;
    this.deleteAccountButton = deleteAccountButton;
    this.editProfileBirthDateInput = editProfileBirthDateInput;
    this.editProfileButton = editProfileButton;
    this.editProfileEmail = editProfileEmail;
    this.editProfileFirstName = editProfileFirstName;
    this.editProfileFirstNameInput = editProfileFirstNameInput;
    this.editProfileFullPageError = editProfileFullPageError;
    this.editProfileLastNameInput = editProfileLastNameInput;
    this.editProfileLoading = editProfileLoading;
    this.editProfileScrollView = editProfileScrollView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes get no LayoutParams from a container,
    // and the view is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by hand, so the returned root is the
    // layout's own root rather than the parent; parent must be non-null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required ID is missing the exception is thrown with
    // the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block is left at the first null lookup, with id still holding the failed ID for
    // the message after the block; it returns normally only when all 21 lookups succeed.
    missingId: {
      id = R.id.begin;
      // The guidelines begin and end, the CardView area, the loading animation and the loading
      // background must all be present for bind to succeed, even though the constructor takes none
      // of them.
      Guideline begin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (begin == null) {
        break missingId;
      }

      // If begin is found but this lookup returns null, the block breaks with id equal to
      // R.id.change_email, and the exception names that entry rather than any later missing one.
      id = R.id.change_email;
      Button changeEmail = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.change_password;
      Button changePassword = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.delete_account;
      Button deleteAccount = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.edit_profile_alert;
      AlertView editProfileAlert = (AlertView) ViewBindings.findChildViewById(rootView, id);
      if (editProfileAlert == null) {
        break missingId;
      }

      id = R.id.edit_profile_area;
      CardView editProfileArea = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (editProfileArea == null) {
        break missingId;
      }

      id = R.id.edit_profile_birth_date_input;
      InputField editProfileBirthDateInput = (InputField) ViewBindings.findChildViewById(rootView, id);
      if (editProfileBirthDateInput == null) {
        break missingId;
      }

      id = R.id.edit_profile_button;
      Button editProfileButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_change_email_icon;
      ImageView editProfileChangeEmailIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editProfileChangeEmailIcon == null) {
        break missingId;
      }

      id = R.id.edit_profile_email;
      TextView editProfileEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editProfileEmail == null) {
        break missingId;
      }

      id = R.id.edit_profile_first_name;
      TextView editProfileFirstName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editProfileFirstName == null) {
        break missingId;
      }

      id = R.id.edit_profile_first_name_input;
      InputField editProfileFirstNameInput = (InputField) ViewBindings.findChildViewById(rootView, id);
      if (editProfileFirstNameInput == null) {
        break missingId;
      }

      id = R.id.edit_profile_full_page_error;
      FullPageErrorView editProfileFullPageError =
          (FullPageErrorView) ViewBindings.findChildViewById(rootView, id);
      if (editProfileFullPageError == null) {
        break missingId;
      }

      id = R.id.edit_profile_last_name_input;
      InputField editProfileLastNameInput = (InputField) ViewBindings.findChildViewById(rootView, id);
      if (editProfileLastNameInput == null) {
        break missingId;
      }

      id = R.id.edit_profile_loading;
      Group editProfileLoading = (Group) ViewBindings.findChildViewById(rootView, id);
      if (editProfileLoading == null) {
        break missingId;
      }

      id = R.id.edit_profile_loading_animation;
      LottieAnimationView editProfileLoadingAnimation =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (editProfileLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.edit_profile_loading_background;
      // No cast here, so any View class under this ID passes; only its presence is checked.
      View editProfileLoadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLoadingBackground == null) {
        break missingId;
      }

      id = R.id.edit_profile_scroll_view;
      ScrollView editProfileScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (editProfileScrollView == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view has to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Arguments follow the constructor's parameter order, not the lookup order: changeEmail goes
      // first, while editProfileAlert goes fifth to fill the alert field.
      FragmentEditProfileBinding binding = new FragmentEditProfileBinding(changeEmail,
          changePassword, coordinator, deleteAccount, editProfileAlert, editProfileBirthDateInput,
          editProfileButton, editProfileChangeEmailIcon, editProfileEmail, editProfileFirstName,
          editProfileFirstNameInput, editProfileFullPageError, editProfileLastNameInput,
          editProfileLoading, editProfileScrollView, toolbar);
      // rootView is assigned after construction because the constructor has no slot for it; this
      // cast repeats the earlier one, which has already passed by this point.
      binding.rootView = (ConstraintLayout) rootView;
      return binding;
    }
    // Reached only through a break; Resources.getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a binding with an absent
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public AlertView getEditProfileAlert() {
    // Same object as the public alert field, which bind fills from R.id.edit_profile_alert.
    return alert;
  }

  public ScrollView getEditProfileScroll() {
    return editProfileScrollView;
  }

  public ComposeView getEditProfileCompose() {
    // Returns the toolbar ComposeView found under R.id.toolbar; this binding holds no other
    // ComposeView.
    return toolbar;
  }

  public CoordinatorLayout getCoordinator() {
    return coordinatorLayout;
  }

  public TextView getEditProfileFirstNameHeader() {
    // Returns the TextView at R.id.edit_profile_first_name, a different view from the InputField
    // editProfileFirstNameInput.
    return editProfileFirstName;
  }

  public TextView getEditProfileEmailInput() {
    // Despite the method name, this returns the TextView at R.id.edit_profile_email, not an
    // InputField; this binding has no email InputField.
    return editProfileEmail;
  }
}

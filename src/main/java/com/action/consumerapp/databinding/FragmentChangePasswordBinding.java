/*
 * Binds the change-password screen. bind requires twelve ids under a ConstraintLayout root and
 * keeps seven views: the alert, the change button, a loading Group, three InputFields and a
 * Compose toolbar. The guidelines, an inner container, the Lottie animation and its background are
 * checked but not kept. Five of the seven stored views also have alias getters at the end.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.action.consumerapp.R;
import com.action.consumerapp.view.alert.AlertView;
import com.action.consumerapp.view.input.InputField;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentChangePasswordBinding implements ViewBinding {
    private ConstraintLayout rootView;
    public final AlertView alert;
    public final Button changeButton;
    public final InputField confirmNewPassword;
    public final InputField currentPassword;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references at
     * once.
     */
    public final Group loadingGroup;
    public final InputField newPassword;
    public final ComposeView toolbar;

    /**
     * loadingGroup is the third parameter although it is declared fifth; the three InputFields
     * follow in confirm, current, new order.
     */
    public FragmentChangePasswordBinding(AlertView alert, Button changeButton, Group loadingGroup, InputField confirmNewPassword, InputField currentPassword, InputField newPassword, ComposeView toolbar) {
        this.alert = alert;
        this.changeButton = changeButton;
        this.loadingGroup = loadingGroup;
        this.confirmNewPassword = confirmNewPassword;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.toolbar = toolbar;
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the result is the layout root; addView below requires a non-null
        // parent.
        View view = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentChangePasswordBinding bind(View rootView) {
        // i tracks the current id. If change_password_loading resolves but
        // change_password_loading_animation does not, the message names the animation view, even
        // though that view would not be stored.
        int i = R.id.begin;
        if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.begin)) != null) {
            // In this layout the id is change_email_container; it is required like the others and
            // not stored.
            i = R.id.change_email_container;
            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.change_email_container)) != null) {
                i = R.id.change_password_alert;
                AlertView alertView = (AlertView) ViewBindings.findChildViewById(rootView, R.id.change_password_alert);
                if (alertView != null) {
                    i = R.id.change_password_button;
                    Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.change_password_button);
                    if (button != null) {
                        i = R.id.change_password_loading;
                        Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.change_password_loading);
                        if (group != null) {
                            i = R.id.change_password_loading_animation;
                            // The animation and its background are presence checks only; the
                            // background is fetched as a plain View with no cast, so any view type
                            // passes.
                            if (((LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.change_password_loading_animation)) != null) {
                                i = R.id.change_password_loading_background;
                                if (ViewBindings.findChildViewById(rootView, R.id.change_password_loading_background) != null) {
                                    i = R.id.confirm_new_password;
                                    // inputField, inputField2 and inputField3 map to
                                    // confirm_new_password, current_password and new_password,
                                    // matching the constructor's parameter order.
                                    InputField inputField = (InputField) ViewBindings.findChildViewById(rootView, R.id.confirm_new_password);
                                    if (inputField != null) {
                                        i = R.id.current_password;
                                        InputField inputField2 = (InputField) ViewBindings.findChildViewById(rootView, R.id.current_password);
                                        if (inputField2 != null) {
                                            i = R.id.end;
                                            if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.end)) != null) {
                                                i = R.id.new_password;
                                                InputField inputField3 = (InputField) ViewBindings.findChildViewById(rootView, R.id.new_password);
                                                if (inputField3 != null) {
                                                    i = R.id.toolbar;
                                                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                    if (composeView != null) {
                                                        // fails early if the root is not the expected layout type
                                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                                        FragmentChangePasswordBinding binding = new FragmentChangePasswordBinding(alertView, button, group, inputField, inputField2, inputField3, composeView);
                                                        binding.rootView = (ConstraintLayout) rootView;
                                                        return binding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failing branch falls through to here, so the error type is the same whichever view
        // is missing; only the id name differs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The names the callers use for these views.
    public AlertView getChangePasswordAlert() {
        return alert;
    }

    /**
     * Returns toolbar, the ComposeView, under a different name.
     */
    public ComposeView getChangePasswordComposeView() {
        return toolbar;
    }

    public Group getChangePasswordLoading() {
        return loadingGroup;
    }

    public InputField getNewPasswordInput() {
        return newPassword;
    }

    /**
     * getCurrentPasswordInput and getOldPassword both return currentPassword; changeButton and
     * confirmNewPassword have no alias getter.
     */
    public InputField getCurrentPasswordInput() {
        return currentPassword;
    }

    public InputField getOldPassword() {
        return currentPassword;
    }
}

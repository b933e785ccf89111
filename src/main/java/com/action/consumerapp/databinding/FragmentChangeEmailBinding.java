/*
 * Binds the change-email screen: bind walks eight ids in order, each of which must resolve under
 * the ConstraintLayout root. It keeps the alert, the get-code button, the input field and the
 * Compose toolbar. The guidelines, the inner container and the clarification text must exist but
 * are not stored. The trailing getters are alternative names that return the same stored fields.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.action.consumerapp.R;
import com.action.consumerapp.view.alert.AlertView;
import com.action.consumerapp.view.input.InputField;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentChangeEmailBinding implements ViewBinding {
    private ConstraintLayout rootView;
    public final AlertView alert;
    public final Button getCodeButton;
    public final InputField inputField;
    /**
     * Held as a ComposeView; nothing in this class sets its content.
     */
    public final ComposeView toolbar;

    public FragmentChangeEmailBinding(AlertView alert, Button getCodeButton, InputField inputField, ComposeView toolbar) {
        this.alert = alert;
        this.getCodeButton = getCodeButton;
        this.inputField = inputField;
        this.toolbar = toolbar;
    }

    public static FragmentChangeEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChangeEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; attaching below
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_change_email, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentChangeEmailBinding bind(View rootView) {
        // i records the id under test so the exception names the first gap. For instance, if
        // begin, change_email_alert and change_email_container resolve but
        // change_email_get_code_button does not, the message names change_email_get_code_button
        // and later ids are never searched.
        int i = R.id.begin;
        if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.begin)) != null) {
            i = R.id.change_email_alert;
            AlertView alertView = (AlertView) ViewBindings.findChildViewById(rootView, R.id.change_email_alert);
            if (alertView != null) {
                i = R.id.change_email_container;
                // The inner container is only checked for presence and is not kept.
                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.change_email_container)) != null) {
                    i = R.id.change_email_get_code_button;
                    Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.change_email_get_code_button);
                    if (button != null) {
                        i = R.id.change_email_input_field;
                        InputField inputField = (InputField) ViewBindings.findChildViewById(rootView, R.id.change_email_input_field);
                        if (inputField != null) {
                            i = R.id.end;
                            // end pairs with begin as a required Guideline; neither is stored.
                            if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.end)) != null) {
                                i = R.id.new_email_clarification;
                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.new_email_clarification)) != null) {
                                    i = R.id.toolbar;
                                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                    if (composeView != null) {
                                        // fails early if the root is not the expected layout type
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        FragmentChangeEmailBinding binding = new FragmentChangeEmailBinding(alertView, button, inputField, composeView);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The names the callers use for these views.
    public InputField getChangeEmailInputField() {
        // Both this method and getNewEmailInput return the single inputField, so they are
        // interchangeable.
        return inputField;
    }

    public InputField getNewEmailInput() {
        return inputField;
    }

    /**
     * Exposes getCodeButton under another name; no separate view is involved.
     */
    public Button getChangeEmailButton() {
        return getCodeButton;
    }
}

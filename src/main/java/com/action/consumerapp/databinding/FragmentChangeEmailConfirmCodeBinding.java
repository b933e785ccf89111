/*
 * Binds the code-confirmation step of the e-mail change. bind checks twelve ids in a fixed nested
 * order under a ConstraintLayout root and stores nine views. These include the resend-code link,
 * its label, a ProgressBar loader and a CoordinatorLayout. The begin and end guidelines and the
 * inner container are required but dropped. The getters at the end are aliases over the same
 * fields, and two of them both return inputField.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.action.consumerapp.R;
import com.action.consumerapp.view.alert.AlertView;
import com.action.consumerapp.view.input.InputField;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentChangeEmailConfirmCodeBinding implements ViewBinding {
    private ConstraintLayout rootView;
    public final AlertView alert;
    public final Button confirmButton;
    /**
     * Declared fourth, but passed as the seventh constructor argument, after resendCodeLink.
     */
    public final CoordinatorLayout coordinator;
    public final InputField inputField;
    public final TextView message;
    public final TextView resendCodeLabel;
    public final TextView resendCodeLink;
    /**
     * resendCodeLoader, coordinator and toolbar have no alias getter; callers use these fields
     * directly.
     */
    public final ProgressBar resendCodeLoader;
    public final ComposeView toolbar;

    /**
     * Parameter order is not field order: coordinator comes after the three text views and before
     * resendCodeLoader. A positional call must follow this signature, as bind does.
     */
    public FragmentChangeEmailConfirmCodeBinding(AlertView alert, Button confirmButton, InputField inputField, TextView message, TextView resendCodeLabel, TextView resendCodeLink, CoordinatorLayout coordinator, ProgressBar resendCodeLoader, ComposeView toolbar) {
        this.alert = alert;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.message = message;
        this.resendCodeLabel = resendCodeLabel;
        this.resendCodeLink = resendCodeLink;
        this.coordinator = coordinator;
        this.resendCodeLoader = resendCodeLoader;
        this.toolbar = toolbar;
    }

    public static FragmentChangeEmailConfirmCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChangeEmailConfirmCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout's own root; the later addView needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.fragment_change_email_confirm_code, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentChangeEmailConfirmCodeBinding bind(View rootView) {
        // i is updated before each lookup so the final throw reports the first missing id. For
        // example, if every id up to change_email_confirm_code_resend_code_link is present but
        // coordinator is missing, control skips end, resend_code_loader and toolbar, and the
        // message names coordinator.
        int i = R.id.begin;
        if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.begin)) != null) {
            i = R.id.change_email_confirm_code_alert;
            AlertView alertView = (AlertView) ViewBindings.findChildViewById(rootView, R.id.change_email_confirm_code_alert);
            if (alertView != null) {
                i = R.id.change_email_confirm_code_confirm;
                Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.change_email_confirm_code_confirm);
                if (button != null) {
                    i = R.id.change_email_confirm_code_container;
                    // The inner container must exist but is not handed to the constructor.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.change_email_confirm_code_container)) != null) {
                        i = R.id.change_email_confirm_code_input_field;
                        InputField inputField = (InputField) ViewBindings.findChildViewById(rootView, R.id.change_email_confirm_code_input_field);
                        if (inputField != null) {
                            i = R.id.change_email_confirm_code_message;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.change_email_confirm_code_message);
                            if (textView != null) {
                                i = R.id.change_email_confirm_code_resend_code_label;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.change_email_confirm_code_resend_code_label);
                                if (textView2 != null) {
                                    i = R.id.change_email_confirm_code_resend_code_link;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.change_email_confirm_code_resend_code_link);
                                    if (textView3 != null) {
                                        i = R.id.coordinator;
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinator);
                                        if (coordinatorLayout != null) {
                                            i = R.id.end;
                                            if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.end)) != null) {
                                                i = R.id.resend_code_loader;
                                                // The loader is checked after the end guideline, so
                                                // a layout missing both reports end.
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.resend_code_loader);
                                                if (progressBar != null) {
                                                    i = R.id.toolbar;
                                                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                    if (composeView != null) {
                                                        // fails early if the root is not the expected layout type
                                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                                        // Arguments follow the constructor's order:
                                                        // textView, textView2 and textView3 are the message,
                                                        // resend label and resend link, followed by
                                                        // coordinatorLayout.
                                                        FragmentChangeEmailConfirmCodeBinding binding = new FragmentChangeEmailConfirmCodeBinding(alertView, button, inputField, textView, textView2, textView3, coordinatorLayout, progressBar, composeView);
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
        // Every failing branch ends here, so the exception type is the same whichever view is
        // missing; only the resource name of i differs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The names the callers use for these views.
    public AlertView getChangeEmailConfirmCodeAlert() {
        // These getters are plain reads of final fields set once in the constructor, so repeated
        // calls return the same instances.
        return alert;
    }

    public Button getChangeEmailConfirmCodeButton() {
        return confirmButton;
    }

    /**
     * getChangeEmailConfirmCodeInput and getChangeEmailConfirmCodeInputField both return the same
     * inputField.
     */
    public InputField getChangeEmailConfirmCodeInput() {
        return inputField;
    }

    public InputField getChangeEmailConfirmCodeInputField() {
        return inputField;
    }

    public TextView getChangeEmailConfirmCodeMessage() {
        return message;
    }

    public TextView getChangeEmailConfirmCodeResendCodeLabel() {
        return resendCodeLabel;
    }

    public TextView getChangeEmailConfirmCodeResendCodeLink() {
        return resendCodeLink;
    }
}

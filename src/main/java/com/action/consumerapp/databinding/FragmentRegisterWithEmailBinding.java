/*
 * Binds the register-with-email layout to typed views and checks that each required child exists
 * before any is handed out. Bind first checks the nested header view, then the loading overlay,
 * the scroll view, the form inputs, the checkboxes and the toolbar. If any is absent it throws a
 * NullPointerException naming the first missing ID. The constructor stores some views twice, under
 * a short field and a longer register-prefixed field, and several getters return the same inputs
 * under further names. Every name for a view refers to one shared object.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.action.consumerapp.R;
import com.action.consumerapp.view.alert.AlertView;
import com.action.consumerapp.view.input.InputField;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRegisterWithEmailBinding implements ViewBinding {
    /**
     * Assigned only in bind, after the constructor, so it stays null unless the instance came from
     * bind.
     */
    private ConstraintLayout rootView;

    /**
     * Group is a ConstraintLayout helper that sets visibility for the views it references, so this
     * one field can show or hide those views together.
     */
    public final Group loadingProgress;
    public final ScrollView scrollView;
    public final CheckBox ageCheckBox;
    public final TextView ageCheckBoxErrorMessage;
    public final AlertView alert;
    public final InputField birthDateInput;
    public final TextView birthDateTooltip;
    public final InputField emailInput;
    public final InputField firstNameInput;
    public final InputField lastNameInput;
    public final ConstraintLayout layout;
    public final InputField passwordInput;
    public final Button submitButton;
    public final CheckBox termsCheckBox;
    public final TextView termsCheckBoxErrorMessage;
    public final TextView termsCheckBoxText;
    public final ComposeView toolbar;

    // The same views under the names the register screen's listeners read.
    public final CheckBox registerWithEmailAgeCheckBox;
    /**
     * Each register-prefixed field is the same reference as its short counterpart, so state set
     * through one name, such as a checkbox's checked flag, is seen through the other.
     */
    public final TextView registerWithEmailAgeCheckBoxErrorMessage;
    public final CheckBox registerWithEmailTermsCheckBox;
    public final TextView registerWithEmailTermsCheckBoxErrorMessage;
    public final TextView registerWithEmailBirthDateTooltip;
    public final InputField registerWithEmailBirthDateInput;
    public final ScrollView registerWithEmailScrollView;

    /**
     * Takes each view once and copies seven of them into the alias fields below. Adding a view
     * that needs an alias means assigning both fields here.
     */
    public FragmentRegisterWithEmailBinding(
            Group loadingProgress, ScrollView scrollView, CheckBox ageCheckBox, TextView ageCheckBoxErrorMessage,
            AlertView alert, InputField birthDateInput, TextView birthDateTooltip, InputField emailInput,
            InputField firstNameInput, InputField lastNameInput, ConstraintLayout layout,
            InputField passwordInput, Button submitButton, CheckBox termsCheckBox,
            TextView termsCheckBoxErrorMessage, TextView termsCheckBoxText, ComposeView toolbar
    ) {
        this.loadingProgress = loadingProgress;
        this.scrollView = scrollView;
        this.ageCheckBox = ageCheckBox;
        this.ageCheckBoxErrorMessage = ageCheckBoxErrorMessage;
        this.alert = alert;
        this.birthDateInput = birthDateInput;
        this.birthDateTooltip = birthDateTooltip;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.layout = layout;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.termsCheckBoxErrorMessage = termsCheckBoxErrorMessage;
        this.termsCheckBoxText = termsCheckBoxText;
        this.toolbar = toolbar;
        // These copy references, not views, so the aliases can never point at different objects
        // from the short fields.
        this.registerWithEmailAgeCheckBox = ageCheckBox;
        this.registerWithEmailAgeCheckBoxErrorMessage = ageCheckBoxErrorMessage;
        this.registerWithEmailTermsCheckBox = termsCheckBox;
        this.registerWithEmailTermsCheckBoxErrorMessage = termsCheckBoxErrorMessage;
        this.registerWithEmailBirthDateTooltip = birthDateTooltip;
        this.registerWithEmailBirthDateInput = birthDateInput;
        this.registerWithEmailScrollView = scrollView;
    }

    public static FragmentRegisterWithEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true, since addView is called on it.
     */
    public static FragmentRegisterWithEmailBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflating with attachToParent false keeps the returned view as the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.fragment_register_with_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, starting with the header, and the first failure is the one
     * reported. A view of the wrong class under a known ID fails its cast with a
     * ClassCastException.
     */
    public static FragmentRegisterWithEmailBinding bind(View rootView) {
        int id;
        missingId: 
        {
            // The header is checked first, so a layout missing it reports this ID before any
            // other.
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header is passed on to ViewHeaderBinding.bind. Any exception thrown there leaves
            // this bind without returning a binding.
            ViewHeaderBinding.bind(header);

            // The animation and background views are only checked for presence. Of the three
            // loading views, only the Group is kept.
            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.loadingBackground;
            View loadingBackground = ViewBindings.findChildViewById(rootView, id);
            if (loadingBackground == null) {
                break missingId;
            }

            id = R.id.loadingProgress;
            Group loadingProgress = (Group) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            // The scroll view ID uses a different prefix from the form's views, so a search for
            // this screen's prefix alone will not find it.
            id = R.id.register_scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.register_with_email_age_check_box;
            CheckBox ageCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (ageCheckBox == null) {
                break missingId;
            }

            id = R.id.register_with_email_age_check_box_error_message;
            TextView ageCheckBoxErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ageCheckBoxErrorMessage == null) {
                break missingId;
            }

            id = R.id.register_with_email_alert;
            AlertView alert = (AlertView) ViewBindings.findChildViewById(rootView, id);
            if (alert == null) {
                break missingId;
            }

            id = R.id.register_with_email_birth_date_input;
            InputField birthDateInput = (InputField) ViewBindings.findChildViewById(rootView, id);
            if (birthDateInput == null) {
                break missingId;
            }

            id = R.id.register_with_email_birth_date_tooltip;
            TextView birthDateTooltip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (birthDateTooltip == null) {
                break missingId;
            }

            id = R.id.register_with_email_email_input;
            InputField emailInput = (InputField) ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.register_with_email_first_name_input;
            InputField firstNameInput = (InputField) ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = R.id.register_with_email_last_name_input;
            InputField lastNameInput = (InputField) ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = R.id.register_with_email_layout;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.register_with_email_password_input;
            InputField passwordInput = (InputField) ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            // Required for bind to succeed, even though no field or getter gives access to it.
            id = R.id.register_with_email_personalisation_consent_text;
            TextView personalisationConsentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (personalisationConsentText == null) {
                break missingId;
            }

            id = R.id.register_with_email_submit_button;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.register_with_email_terms_check_box;
            CheckBox termsCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }

            id = R.id.register_with_email_terms_check_box_error_message;
            TextView termsCheckBoxErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBoxErrorMessage == null) {
                break missingId;
            }

            id = R.id.register_with_email_terms_check_box_text;
            TextView termsCheckBoxText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBoxText == null) {
                break missingId;
            }

            id = R.id.register_with_email_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Looked up by the shared toolbar ID. This is the last child checked, so it is
            // reported only if everything before it was found.
            id = R.id.toolbar;
            final ComposeView toolbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root view is expected to be a ConstraintLayout.
            final ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Arguments follow the constructor's parameter order. Many neighbours share a type
            // (InputField, TextView, CheckBox), so a swap would compile but bind the wrong views.
            FragmentRegisterWithEmailBinding result = new FragmentRegisterWithEmailBinding(
                    loadingProgress, scrollView, ageCheckBox, ageCheckBoxErrorMessage, alert, birthDateInput,
                    birthDateTooltip, emailInput, firstNameInput, lastNameInput, layout, passwordInput,
                    submitButton, termsCheckBox, termsCheckBoxErrorMessage, termsCheckBoxText, toolbar
            );
            // The root already passed the ConstraintLayout cast above, so this cast cannot fail.
            result.rootView = (ConstraintLayout) rootView;
            return result;
        }
        // Resolves the failing ID to its package:type/entry name, for example
        // com.action.consumerapp:id/register_with_email_submit_button when the button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root stored by bind, or null on an instance built directly with the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The names the callers use for these views.
    public AlertView getRegisterWithEmailAlert() {
        // These getters and the ones below return stored fields, with no new lookup.
        return alert;
    }

    public InputField getRegisterWithEmailFirstNameInput() {
        return firstNameInput;
    }

    public InputField getRegisterWithEmailLastNameInput() {
        return lastNameInput;
    }

    public InputField getRegisterWithEmailEmailInput() {
        return emailInput;
    }

    public InputField getRegisterWithEmailPasswordInput() {
        return passwordInput;
    }

    /**
     * Returns the same InputField as getRegisterWithEmailEmailInput. The password, first-name and
     * last-name getters below pair up with their register-prefixed getters in the same way.
     */
    public InputField getEmailField() {
        return emailInput;
    }

    public InputField getPasswordField() {
        return passwordInput;
    }

    public InputField getFirstNameField() {
        return firstNameInput;
    }

    public InputField getLastNameField() {
        return lastNameInput;
    }

    /**
     * Returns the same object as the registerWithEmailBirthDateInput field.
     */
    public InputField getBirthDateField() {
        return birthDateInput;
    }
}

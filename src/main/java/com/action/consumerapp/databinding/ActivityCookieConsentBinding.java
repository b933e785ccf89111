/*
 * Inflates and binds the cookie consent layout. Both inflate overloads end in bind, and bind can
 * also wrap a view inflated elsewhere. bind checks seven ids in a fixed nested order under a
 * ConstraintLayout root. It throws on the first id that does not resolve, so a returned binding
 * always has non-null message, noButton and yesButton fields.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityCookieConsentBinding implements ViewBinding {
    /**
     * This is not a constructor parameter; bind assigns it right after construction, so getRoot
     * returns null on an instance built only through the constructor.
     */
    private ConstraintLayout rootView;
    public final TextView message;
    public final MaterialButton noButton;
    public final Button yesButton;

    /**
     * Takes only the views exposed to callers; the card, image, title and scroll area must exist
     * for bind to succeed but are not retained.
     */
    public ActivityCookieConsentBinding(TextView message, MaterialButton noButton, Button yesButton) {
        this.message = message;
        this.noButton = noButton;
        this.yesButton = yesButton;
    }

    public static ActivityCookieConsentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCookieConsentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout's own root,
        // because passing true would return the parent instead. A non-null parent still supplies
        // layout params, and attaching is done by hand below, which needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.activity_cookie_consent, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityCookieConsentBinding bind(View rootView) {
        // i always holds the id of the lookup in progress, so the final throw names the first
        // missing view. For example, if button_area and cookie_consent_image resolve but
        // cookie_consent_message does not, i is cookie_consent_message when control falls out of
        // the nesting, and no later id is searched.
        int i = R.id.button_area;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.button_area);
        if (cardView != null) {
            i = R.id.cookie_consent_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cookie_consent_image);
            if (imageView != null) {
                i = R.id.cookie_consent_message;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.cookie_consent_message);
                if (textView != null) {
                    i = R.id.cookie_consent_no_button;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.cookie_consent_no_button);
                    if (materialButton != null) {
                        i = R.id.cookie_consent_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cookie_consent_title);
                        if (textView2 != null) {
                            i = R.id.cookie_consent_yes_button;
                            Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.cookie_consent_yes_button);
                            if (button != null) {
                                i = R.id.scrollable_area;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollable_area);
                                if (scrollView != null) {
                                    // fails early if the root is not the expected layout type
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    ActivityCookieConsentBinding binding = new ActivityCookieConsentBinding(textView, materialButton, button);
                                    binding.rootView = (ConstraintLayout) rootView;
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into its
        // "package:id/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

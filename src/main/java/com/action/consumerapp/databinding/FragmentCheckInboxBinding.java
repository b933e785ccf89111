/*
 * Binds the check-inbox screen: bind verifies six ids under a ConstraintLayout root and keeps the
 * button, the subtitle TextView and the Compose toolbar. The header background, header image and
 * title are checked but not stored. getCheckInboxSubtitle is a second name for the subtitle field.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCheckInboxBinding implements ViewBinding {
    private ConstraintLayout rootView;
    public final Button checkInboxButton;
    public final TextView subtitle;
    public final ComposeView toolbar;

    public FragmentCheckInboxBinding(Button checkInboxButton, TextView subtitle, ComposeView toolbar) {
        this.checkInboxButton = checkInboxButton;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
    }

    public static FragmentCheckInboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCheckInboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the result is the layout root; attaching below requires a non-null
        // parent.
        View view = inflater.inflate(R.layout.fragment_check_inbox, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentCheckInboxBinding bind(View rootView) {
        // i follows the lookup in progress. If check_inbox_button exists but the header background
        // does not, the message names check_inbox_header_blue_background and no later id is
        // searched.
        int i = R.id.check_inbox_button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.check_inbox_button);
        if (button != null) {
            i = R.id.check_inbox_header_blue_background;
            // Fetched without a cast, so any View type with this id satisfies the check.
            if (ViewBindings.findChildViewById(rootView, R.id.check_inbox_header_blue_background) != null) {
                i = R.id.check_inbox_header_image;
                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.check_inbox_header_image)) != null) {
                    i = R.id.check_inbox_subtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.check_inbox_subtitle);
                    if (textView != null) {
                        i = R.id.check_inbox_title;
                        // The title must exist but is not stored, unlike the subtitle just above.
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.check_inbox_title)) != null) {
                            i = R.id.toolbar;
                            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (composeView != null) {
                                // fails early if the root is not the expected layout type
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                // The constructor order matches the field order here: button,
                                // subtitle, toolbar.
                                FragmentCheckInboxBinding binding = new FragmentCheckInboxBinding(button, textView, composeView);
                                binding.rootView = (ConstraintLayout) rootView;
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName on i puts the resource-name form of the first missing id into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The names the callers use for these views.
    public TextView getCheckInboxSubtitle() {
        // Returns subtitle; the button and toolbar are reached only through their fields.
        return subtitle;
    }
}

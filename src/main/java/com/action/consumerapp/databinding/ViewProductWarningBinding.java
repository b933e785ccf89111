/*
 * Binds the view_product_warning layout, a FrameLayout root holding one warning TextView. inflate
 * passes the inflated root to bind, which requires the TextView, builds the binding from it, and
 * then stores the root in a private field that getRoot returns.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewProductWarningBinding implements ViewBinding {
    /**
     * Not set by the constructor; only bind fills it, so a binding created through the constructor
     * alone returns null from getRoot.
     */
    private FrameLayout rootView;
    public final TextView warningText;

    public ViewProductWarningBinding(TextView textView) {
        this.warningText = textView;
    }

    /**
     * Only warning_text is required, and its id is used directly in the message when the lookup
     * returns null. The root is cast only after the text is found.
     */
    public static ViewProductWarningBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.warning_text);
        if (textView != null) {
            // The root must be a FrameLayout
            FrameLayout frameLayout = (FrameLayout) view;
            ViewProductWarningBinding binding = new ViewProductWarningBinding(textView);
            // Stores the root after construction; getRoot depends on this step.
            binding.rootView = (FrameLayout) view;
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.warning_text)));
    }

    public static ViewProductWarningBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and attaches only when z is true, which then requires a non-null
     * viewGroup.
     */
    public static ViewProductWarningBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_product_warning, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

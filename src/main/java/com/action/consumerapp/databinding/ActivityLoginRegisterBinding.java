/*
 * Inflates activity_login_register and validates it through bind before returning a binding that
 * exposes just the root.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only its root. Binding only checks for a ConstraintLayout root with a nav_host_fragment child.
 */
public final class ActivityLoginRegisterBinding implements ViewBinding {
    private ConstraintLayout rootView;

    public static ActivityLoginRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflated view itself is the result; addView then attaches it
        // and needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_login_register, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityLoginRegisterBinding bind(View rootView) {
        // fails early if the root is not the expected layout type
        ConstraintLayout root = (ConstraintLayout) rootView;
        // The cast above runs first, so a root of the wrong type fails with ClassCastException
        // before the container lookup; the container itself is checked but not kept.
        if (((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment)) != null) {
            ActivityLoginRegisterBinding binding = new ActivityLoginRegisterBinding();
            binding.rootView = (ConstraintLayout) rootView;
            return binding;
        }
        // Only one view is looked up, so the id in the message is fixed rather than tracked in a
        // variable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nav_host_fragment)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

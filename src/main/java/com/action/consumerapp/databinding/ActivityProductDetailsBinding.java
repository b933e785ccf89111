/*
 * Inflates activity_product_details into a binding that exposes only its FrameLayout root; both
 * inflate overloads end in bind.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only its root. bind only requires a nav_host_fragment child and a FrameLayout root.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
    private FrameLayout rootView;

    public static ActivityProductDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated FrameLayout itself, and addView below attaches
        // it when asked, which then requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_product_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityProductDetailsBinding bind(View rootView) {
        // The lookup comes before the root cast. A layout missing nav_host_fragment throws
        // NullPointerException even if its root is not a FrameLayout, while a wrong root type with
        // the container present throws ClassCastException.
        if (((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment)) != null) {
            // fails early if the root is not the expected layout type
            FrameLayout root = (FrameLayout) rootView;
            ActivityProductDetailsBinding binding = new ActivityProductDetailsBinding();
            binding.rootView = (FrameLayout) rootView;
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nav_host_fragment)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

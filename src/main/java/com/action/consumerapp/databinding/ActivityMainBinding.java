/*
 * Binds the main activity layout, which must hold a BottomNavigationView, a nav_host_container and
 * a view with id overlay under a ConstraintLayout root. The overlay view is handed to
 * LayoutHighlightActionButtonOverlayBinding.bind, so its children are reached through a nested
 * binding. The trailing getters give callers other names for the same two objects.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.action.consumerapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    private ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigation;
    /**
     * Nested binding for the view with id overlay; bind creates it, so callers never look that
     * view up themselves.
     */
    public final LayoutHighlightActionButtonOverlayBinding highlightOverlay;

    public ActivityMainBinding(BottomNavigationView bottomNavigation, LayoutHighlightActionButtonOverlayBinding highlightOverlay) {
        this.bottomNavigation = bottomNavigation;
        this.highlightOverlay = highlightOverlay;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMainBinding bind(View rootView) {
        // i tracks the current lookup; if the navigation view resolves but nav_host_container does
        // not, the message names nav_host_container.
        int i = R.id.main_bottom_navigation;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.main_bottom_navigation);
        if (bottomNavigationView != null) {
            // fails early if the root is not the expected layout type
            ConstraintLayout root = (ConstraintLayout) rootView;
            i = R.id.nav_host_container;
            // The fragment container is required but not retained.
            if (((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.nav_host_container)) != null) {
                i = R.id.overlay;
                View highlightActionButtonOverlayBinding = ViewBindings.findChildViewById(rootView, R.id.overlay);
                if (highlightActionButtonOverlayBinding != null) {
                    // The nested binding is built before this binding exists, so any exception
                    // from its bind propagates out of this call.
                    ActivityMainBinding result = new ActivityMainBinding(bottomNavigationView, LayoutHighlightActionButtonOverlayBinding.bind(highlightActionButtonOverlayBinding));
                    result.rootView = (ConstraintLayout) rootView;
                    return result;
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
    public BottomNavigationView getMainBottomNavigation() {
        // Returns the same object as the public bottomNavigation field; getOverlay likewise
        // returns highlightOverlay.
        return bottomNavigation;
    }

    public LayoutHighlightActionButtonOverlayBinding getOverlay() {
        return highlightOverlay;
    }
}

/*
 * Inflates activity_product_zoom and binds a close ImageView, a PagerIndicator and a ViewPager2,
 * storing all three with the ConstraintLayout root. inflate delegates to bind, which returns only
 * when every lookup succeeds.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.action.consumerapp.R;
import com.action.consumerapp.view.PagerIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityIxbeTorBinding implements ViewBinding {
    private ConstraintLayout rootView;
    public final ImageView closeButton;
    public final PagerIndicator pagerIndicator;
    public final ViewPager2 viewPager;

    public ActivityIxbeTorBinding(ImageView closeButton, PagerIndicator pagerIndicator, ViewPager2 viewPager) {
        this.closeButton = closeButton;
        this.pagerIndicator = pagerIndicator;
        this.viewPager = viewPager;
    }

    public static ActivityIxbeTorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityIxbeTorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params, but the view is attached only through addView below,
        // which then requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_product_zoom, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityIxbeTorBinding bind(View rootView) {
        // i follows the id being looked up; if product_zoom_close resolves but
        // product_zoom_pager_indicator does not, the exception names product_zoom_pager_indicator.
        int i = R.id.product_zoom_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.product_zoom_close);
        if (imageView != null) {
            // fails early if the root is not the expected layout type
            ConstraintLayout root = (ConstraintLayout) rootView;
            // The root cast sits after the close-button check, so a layout lacking
            // product_zoom_close fails with the NullPointerException below even when its root is
            // not a ConstraintLayout.
            i = R.id.product_zoom_pager_indicator;
            PagerIndicator pagerIndicator = (PagerIndicator) ViewBindings.findChildViewById(rootView, R.id.product_zoom_pager_indicator);
            if (pagerIndicator != null) {
                i = R.id.zoom_image_view_pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.zoom_image_view_pager);
                if (viewPager2 != null) {
                    ActivityIxbeTorBinding binding = new ActivityIxbeTorBinding(imageView, pagerIndicator, viewPager2);
                    binding.rootView = (ConstraintLayout) rootView;
                    return binding;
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
    public ViewPager2 getZoomImageViewPager() {
        // Looks the pager up again under the root on every call instead of returning the viewPager
        // field.
        return ViewBindings.findChildViewById(getRoot(), R.id.zoom_image_view_pager);
    }
}

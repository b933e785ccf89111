/*
 * Binds the views of the view_product_slider layout: a header with chevron, title and subtitle
 * above a RecyclerView, all inside a ConstraintLayout root. The inflate overloads build the view
 * tree, optionally attach it to a parent, and pass its root to bind. bind checks that all five
 * children exist and then casts the root. The fields are public and final, and the getElreTra
 * getters return the same view objects under other names, so both ways of access reach one view.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewElreTraBinding implements ViewBinding {
    public final ImageView chevron;
    public final ConstraintLayout headerLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final TextView subtitle;
    public final TextView title;

    public ViewElreTraBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.chevron = imageView;
        this.headerLayout = constraintLayout2;
        this.recyclerView = recyclerView;
        this.subtitle = textView;
        this.title = textView2;
    }

    /**
     * Looks the five children up in a fixed order and writes each id to i just before its lookup,
     * so when a lookup returns null the exception names the first missing id. For example, with
     * the chevron found and the header layout absent, i holds product_slider_header_layout and the
     * message carries its resource name. The root is not looked up but cast, so a root that is not
     * a ConstraintLayout fails with ClassCastException, as does a child of the wrong type.
     */
    public static ViewElreTraBinding bind(View view) {
        int i = R.id.product_slider_chevron;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.product_slider_chevron);
        if (imageView != null) {
            i = R.id.product_slider_header_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.product_slider_header_layout);
            if (constraintLayout != null) {
                i = R.id.product_slider_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.product_slider_recycler_view);
                if (recyclerView != null) {
                    i = R.id.product_slider_subtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.product_slider_subtitle);
                    if (textView != null) {
                        i = R.id.product_slider_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.product_slider_title);
                        if (textView2 != null) {
                            return new ViewElreTraBinding((ConstraintLayout) view, imageView, constraintLayout, recyclerView, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewElreTraBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that bind always receives the layout's own root rather
     * than the parent; the parent, when given, only supplies layout parameters. When z is true the
     * view is added afterwards, so viewGroup must then be non-null.
     */
    public static ViewElreTraBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_product_slider, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root passed to the constructor, which bind takes from the view it was given.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    // The names the callers use for these views.
    public ImageView getElreTraChevron() {
        return chevron;
    }

    /**
     * Returns the headerLayout field itself, so the header can be reached under either name.
     */
    public ConstraintLayout getElreTraHeader() {
        return headerLayout;
    }

    public RecyclerView getElreTraRecyclerView() {
        return recyclerView;
    }

    public TextView getElreTraSubtitle() {
        return subtitle;
    }

    public TextView getElreTraTitle() {
        return title;
    }
}

/*
 * Binds the view_product_search_header layout: a ConstraintLayout root with a results-header
 * TextView, a divider and a view-all TextView. inflate passes the inflated root to bind, which
 * requires all three children but keeps only the view-all text alongside the root. Callers reach
 * the view-all text and the root through public final fields.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewProductSearchHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView viewAllText;

    /**
     * The TextView comes first and the root second, the reverse of the footer and suggestion
     * bindings, so callers must keep this argument order.
     */
    public ViewProductSearchHeaderBinding(TextView textView, ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
        this.viewAllText = textView;
    }

    /**
     * Checks the results header and the divider before the view-all text; the first two are
     * required but not kept. i tracks the id about to be looked up, so with the header found but
     * the divider missing, the message names product_search_results_header_divider. The divider is
     * checked as a plain View, so its type does not matter.
     */
    public static ViewProductSearchHeaderBinding bind(View view) {
        int i = R.id.product_search_results_header;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.product_search_results_header)) != null) {
            i = R.id.product_search_results_header_divider;
            if (ViewBindings.findChildViewById(view, R.id.product_search_results_header_divider) != null) {
                i = R.id.product_search_view_all_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.product_search_view_all_text);
                if (textView != null) {
                    return new ViewProductSearchHeaderBinding(textView, (ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewProductSearchHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and adds the header to viewGroup only when z is true; a true z needs a
     * non-null viewGroup.
     */
    public static ViewProductSearchHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_product_search_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

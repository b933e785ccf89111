/*
 * Binds the view_product_search_suggestion_item layout, a ConstraintLayout root holding one
 * suggestion TextView. inflate builds the view tree and hands its root to bind, which requires the
 * TextView and stores both views in public final fields returned by the binding.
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

public final class ViewProductSearchSuggestionItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView suggestion;

    public ViewProductSearchSuggestionItemBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.suggestion = textView;
    }

    /**
     * The suggestion id is the only one checked, so it is used directly in the message when the
     * lookup returns null. Once the TextView is found, the root is cast, and a root that is not a
     * ConstraintLayout throws ClassCastException.
     */
    public static ViewProductSearchSuggestionItemBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.product_search_suggestion);
        if (textView != null) {
            return new ViewProductSearchSuggestionItemBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.product_search_suggestion)));
    }

    public static ViewProductSearchSuggestionItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached, then attaches only when z is true; a true z requires a non-null
     * viewGroup.
     */
    public static ViewProductSearchSuggestionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_product_search_suggestion_item, viewGroup, false);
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

/*
 * Binds the view_receipt_header layout, a ConstraintLayout root holding one title TextView.
 * inflate hands the inflated root to bind, which requires the title and passes both views to the
 * constructor. getRoot returns the public rootView field.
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

public final class ViewReceiptHeaderBinding implements ViewBinding {
    /**
     * Unlike the private rootView fields elsewhere, this one is public and final and is set once
     * by the constructor.
     */
    public final ConstraintLayout rootView;
    public final TextView title;

    public ViewReceiptHeaderBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.title = textView;
    }

    /**
     * Only receipt_overview_title is checked, and its id is used directly in the message when the
     * lookup returns null. The root is cast to ConstraintLayout once the title is found.
     */
    public static ViewReceiptHeaderBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.receipt_overview_title);
        if (textView != null) {
            return new ViewReceiptHeaderBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.receipt_overview_title)));
    }

    public static ViewReceiptHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true z adds the header to viewGroup, which must then be non-null. bind receives the
     * header's own root either way.
     */
    public static ViewReceiptHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_receipt_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds the view_product_specification_item layout: a ConstraintLayout root with a divider, a
 * title TextView and a value TextView. inflate passes the inflated root to bind, which checks the
 * three children in order and keeps the title, the value and the root as public final fields. The
 * divider only has to exist.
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

public final class ViewProductSpecificationItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView value;

    /**
     * The arguments run title, value, then root. Both texts are TextViews, so swapping the first
     * two compiles but shows titles in the value slot.
     */
    public ViewProductSpecificationItemBinding(TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
        this.title = textView;
        this.value = textView2;
    }

    /**
     * i follows the id about to be looked up, so a missing view is named exactly. For example,
     * with the divider and title present but the value absent, i is product_specification_value
     * when the throw is reached. The divider is checked as a plain View and not kept.
     */
    public static ViewProductSpecificationItemBinding bind(View view) {
        int i = R.id.product_specification_divider;
        if (ViewBindings.findChildViewById(view, R.id.product_specification_divider) != null) {
            i = R.id.product_specification_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.product_specification_title);
            if (textView != null) {
                i = R.id.product_specification_value;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.product_specification_value);
                if (textView2 != null) {
                    return new ViewProductSpecificationItemBinding(textView, textView2, (ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewProductSpecificationItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true z adds the item to viewGroup after inflating, so viewGroup must then be non-null.
     */
    public static ViewProductSpecificationItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_product_specification_item, viewGroup, false);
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

/*
 * Binds the view_product_search_footer layout, a ConstraintLayout root holding one view-all
 * Button. inflate builds the view tree and passes the root to bind, which requires the button and
 * hands both views to the constructor. getRoot returns the root field.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewProductSearchFooterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button viewAllButton;

    public ViewProductSearchFooterBinding(ConstraintLayout constraintLayout, Button button) {
        this.root = constraintLayout;
        this.viewAllButton = button;
    }

    /**
     * With only one required child there is no id variable; the button's id goes straight into the
     * message when the lookup returns null. The root is cast only after the button is found, and a
     * root of another type throws ClassCastException.
     */
    public static ViewProductSearchFooterBinding bind(View view) {
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.product_search_footer_view_all_button);
        if (button != null) {
            return new ViewProductSearchFooterBinding((ConstraintLayout) view, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.product_search_footer_view_all_button)));
    }

    public static ViewProductSearchFooterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true z requires a non-null viewGroup, since the view is added to it after being inflated
     * detached.
     */
    public static ViewProductSearchFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_product_search_footer, viewGroup, false);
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

/*
 * Binds the view_product_search_result_item layout: a ConstraintLayout root with a divider and a
 * ProductItemRowView. inflate passes the inflated root to bind, which requires both children and
 * keeps the product row and the root as public final fields. getRoot returns that root.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.action.consumerapp.feature.search.ProductItemRowView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewProductSearchResultItemBinding implements ViewBinding {
    public final ProductItemRowView product;
    public final ConstraintLayout root;

    public ViewProductSearchResultItemBinding(ConstraintLayout constraintLayout, ProductItemRowView productItemRowView) {
        this.root = constraintLayout;
        this.product = productItemRowView;
    }

    /**
     * Here i is switched to the product id only after that lookup fails. With the divider missing,
     * i still holds the divider id. With the divider present and the product row missing, the
     * reassignment just before the throw makes the message name product_search_result_product.
     */
    public static ViewProductSearchResultItemBinding bind(View view) {
        int i = R.id.product_search_result_divider;
        // The divider is checked as a plain View with no cast and is not kept.
        if (ViewBindings.findChildViewById(view, R.id.product_search_result_divider) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            ProductItemRowView productItemRowView = (ProductItemRowView) ViewBindings.findChildViewById(view, R.id.product_search_result_product);
            if (productItemRowView != null) {
                return new ViewProductSearchResultItemBinding(constraintLayout, productItemRowView);
            }
            i = R.id.product_search_result_product;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewProductSearchResultItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true z adds the inflated item to viewGroup, which must then be non-null. In both cases
     * bind receives the item's own root.
     */
    public static ViewProductSearchResultItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_product_search_result_item, viewGroup, false);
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

/*
 * Binds the views of the view_product_item_shopping_list layout, a shopping-list row with a
 * product image, title, subtitle, quantity, two warnings, an edit-quantity ComposeView, a label
 * ComposeView and a split price display. inflate turns the layout into a view tree and passes its
 * root to bind, which walks eighteen required ids in a fixed order and fails on the first missing
 * one. Fourteen children become public final fields, while the barrier, heart view, product_info
 * group and placeholder only have to exist. The root is kept in a separate private field that bind
 * fills after construction.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.action.consumerapp.feature.shoppinglist.heart.HeartView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewProductItemShoppingListBinding implements ViewBinding {
    /**
     * Only bind assigns this, after the constructor returns. A binding made by calling the
     * constructor directly therefore has a null root.
     */
    private ConstraintLayout rootView;
    public final ComposeView editQuantityComposeView;
    public final ImageView productImage;
    public final ComposeView productLabelComposeView;
    public final ConstraintLayout productPriceDiscountGroup;
    public final TextView productPriceDiscountPercent;
    public final TextView productPriceFractional;
    public final TextView productPriceInteger;
    public final TextView productPriceOriginal;
    public final TextView productPricePerQuantity;
    public final TextView productQuantity;
    public final TextView productSubtitle;
    public final TextView productTitle;
    public final TextView productWarning;
    public final TextView unavailableWarning;

    /**
     * Parameters follow the field order of the fourteen kept children: two ComposeViews, an
     * ImageView and a ConstraintLayout come first, then ten TextViews. Swapping two TextView
     * arguments would compile but bind the wrong text slots, so the call in bind must keep this
     * order.
     */
    public ViewProductItemShoppingListBinding(ComposeView composeView, ImageView imageView, ComposeView composeView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        this.editQuantityComposeView = composeView;
        this.productImage = imageView;
        this.productLabelComposeView = composeView2;
        this.productPriceDiscountGroup = constraintLayout;
        this.productPriceDiscountPercent = textView;
        this.productPriceFractional = textView2;
        this.productPriceInteger = textView3;
        this.productPriceOriginal = textView4;
        this.productPricePerQuantity = textView5;
        this.productQuantity = textView6;
        this.productSubtitle = textView7;
        this.productTitle = textView8;
        this.productWarning = textView9;
        this.unavailableWarning = textView10;
    }

    /**
     * Every lookup is nested inside the success of the one before it, and i is updated to the next
     * id just before each lookup. When the chain breaks, i names the first missing view. For
     * example, if the barrier, edit-quantity view and heart are present but the image is missing,
     * i is product_image and the message carries its resource name. A view found under an id but
     * of another type fails at its cast with ClassCastException.
     */
    public static ViewProductItemShoppingListBinding bind(View view) {
        int i = R.id.barrier;
        // The barrier is looked up only to prove it exists; it is cast to Barrier but not kept.
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrier)) != null) {
            i = R.id.edit_quantity_compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.edit_quantity_compose_view);
            if (composeView != null) {
                i = R.id.product_heart_view;
                // The heart view is required here but gets no field, so callers of this binding
                // have no handle to it.
                if (((HeartView) ViewBindings.findChildViewById(view, R.id.product_heart_view)) != null) {
                    i = R.id.product_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.product_image);
                    if (imageView != null) {
                        i = R.id.product_info;
                        // The product_info group is required to exist but is not kept.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.product_info)) != null) {
                            i = R.id.product_label_compose_view;
                            ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, R.id.product_label_compose_view);
                            if (composeView2 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                i = R.id.product_placeholder;
                                // The placeholder is checked as a plain View with no cast, so any
                                // view type under this id passes.
                                if (ViewBindings.findChildViewById(view, R.id.product_placeholder) != null) {
                                    i = R.id.product_price_discount_group;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.product_price_discount_group);
                                    if (constraintLayout2 != null) {
                                        i = R.id.product_price_discount_percent;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.product_price_discount_percent);
                                        if (textView != null) {
                                            i = R.id.product_price_fractional;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.product_price_fractional);
                                            if (textView2 != null) {
                                                i = R.id.product_price_integer;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.product_price_integer);
                                                if (textView3 != null) {
                                                    i = R.id.product_price_original;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.product_price_original);
                                                    if (textView4 != null) {
                                                        i = R.id.product_price_per_quantity;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.product_price_per_quantity);
                                                        if (textView5 != null) {
                                                            i = R.id.product_quantity;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.product_quantity);
                                                            if (textView6 != null) {
                                                                i = R.id.product_subtitle;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.product_subtitle);
                                                                if (textView7 != null) {
                                                                    i = R.id.product_title;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.product_title);
                                                                    if (textView8 != null) {
                                                                        i = R.id.product_warning;
                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.product_warning);
                                                                        if (textView9 != null) {
                                                                            i = R.id.unavailable_warning;
                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.unavailable_warning);
                                                                            if (textView10 != null) {
                                                                                ViewProductItemShoppingListBinding binding = new ViewProductItemShoppingListBinding(composeView, imageView, composeView2, constraintLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
                                                                                // Sets the root only once all eighteen lookups have
                                                                                // succeeded. getRoot depends on this assignment.
                                                                                binding.rootView = (ConstraintLayout) view;
                                                                                return binding;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewProductItemShoppingListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the row to viewGroup only when z is true. A true z
     * with a null viewGroup therefore fails before bind runs.
     */
    public static ViewProductItemShoppingListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_product_item_shopping_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root stored by bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

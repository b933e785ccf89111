/*
 * Binds the views of the view_product_slider_item layout: one product card with an image, a heart,
 * a label ComposeView, a title, a subtitle and a price area split into integer, fractional,
 * original, per-quantity and discount parts. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind. bind checks thirteen children in a fixed order, keeps
 * eleven of them through the constructor and then stores the root separately. The four
 * getElreTraItem getters expose some of the public fields again under other names.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.action.consumerapp.feature.shoppinglist.heart.HeartView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike the shopping-list row, this item keeps its heart view as a field. The edit-quantity view
 * and the sizing view are required but not kept, and the root is kept only for getRoot.
 */
public final class ViewElreTraItemBinding implements ViewBinding {
    /**
     * Not final and not a constructor parameter: only bind assigns it, after construction. An
     * instance created directly through the constructor therefore returns null from getRoot.
     */
    private ConstraintLayout rootView;
    public final HeartView heartView;
    public final ImageView image;
    public final ComposeView labelComposeView;
    public final ConstraintLayout priceDiscountGroup;
    public final TextView priceDiscountPercent;
    public final TextView priceFractional;
    public final TextView priceInteger;
    public final TextView priceOriginal;
    public final TextView pricePerQuantity;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Takes the eleven kept children in field order, with seven TextViews at the end. Because the
     * root is not a parameter, bind must set rootView itself.
     */
    public ViewElreTraItemBinding(HeartView heartView, ImageView imageView, ComposeView composeView, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.heartView = heartView;
        this.image = imageView;
        this.labelComposeView = composeView;
        this.priceDiscountGroup = constraintLayout;
        this.priceDiscountPercent = textView;
        this.priceFractional = textView2;
        this.priceInteger = textView3;
        this.priceOriginal = textView4;
        this.pricePerQuantity = textView5;
        this.subtitle = textView6;
        this.title = textView7;
    }

    /**
     * Each lookup runs only if every earlier one succeeded, and i is set to the id about to be
     * looked up, so the thrown exception names the first missing view. For example, if everything
     * through the per-quantity price is found but the sizing view is absent, i holds
     * product_slider_item_sizing_view when control falls through to the throw. A found view of the
     * wrong type fails at its cast with ClassCastException and never reaches the throw.
     */
    public static ViewElreTraItemBinding bind(View view) {
        int i = R.id.edit_quantity_compose_view;
        if (((ComposeView) ViewBindings.findChildViewById(view, R.id.edit_quantity_compose_view)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.product_slider_item_heart_view;
            HeartView heartView = (HeartView) ViewBindings.findChildViewById(view, R.id.product_slider_item_heart_view);
            if (heartView != null) {
                i = R.id.product_slider_item_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.product_slider_item_image);
                if (imageView != null) {
                    i = R.id.product_slider_item_label_compose_view;
                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.product_slider_item_label_compose_view);
                    if (composeView != null) {
                        i = R.id.product_slider_item_price_discount_group;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.product_slider_item_price_discount_group);
                        if (constraintLayout2 != null) {
                            i = R.id.product_slider_item_price_discount_percent;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.product_slider_item_price_discount_percent);
                            if (textView != null) {
                                i = R.id.product_slider_item_price_fractional;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.product_slider_item_price_fractional);
                                if (textView2 != null) {
                                    i = R.id.product_slider_item_price_integer;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.product_slider_item_price_integer);
                                    if (textView3 != null) {
                                        i = R.id.product_slider_item_price_original;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.product_slider_item_price_original);
                                        if (textView4 != null) {
                                            i = R.id.product_slider_item_price_per_quantity;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.product_slider_item_price_per_quantity);
                                            if (textView5 != null) {
                                                i = R.id.product_slider_item_sizing_view;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.product_slider_item_sizing_view)) != null) {
                                                    i = R.id.product_slider_item_subtitle;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.product_slider_item_subtitle);
                                                    if (textView6 != null) {
                                                        i = R.id.product_slider_item_title;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.product_slider_item_title);
                                                        if (textView7 != null) {
                                                            // The TextView arguments must stay in constructor
                                                            // order. Swapping two of them would still compile,
                                                            // but the price and text fields would then point at
                                                            // the wrong views.
                                                            ViewElreTraItemBinding result = new ViewElreTraItemBinding(heartView, imageView, composeView, constraintLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                            // Stores the root after construction. Without this
                                                            // step getRoot would return null even for a binding
                                                            // built by bind.
                                                            result.rootView = (ConstraintLayout) view;
                                                            return result;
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

    public static ViewElreTraItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated detached and added to viewGroup only when z is true, so a true z
     * requires a non-null parent. bind then receives the item's own root either way.
     */
    public static ViewElreTraItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_product_slider_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root that bind stored, which is the same view inflate created.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The names the callers use for these views.
    public ImageView getElreTraItemImage() {
        // Each of these getters returns a public field, so a caller using the getter and one using
        // the field share one view object.
        return image;
    }

    public ComposeView getElreTraItemLabelComposeView() {
        return labelComposeView;
    }

    public ConstraintLayout getElreTraItemPriceDiscountGroup() {
        return priceDiscountGroup;
    }

    public TextView getElreTraItemPriceOriginal() {
        return priceOriginal;
    }
}

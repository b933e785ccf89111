/*
 * Binds the receipt-details screen's inflated layout to typed view references so callers never
 * search the hierarchy themselves. Either inflate overload loads the layout and hands its root to
 * bind. Bind looks up every required child by resource ID in a fixed order and fails with the
 * first missing ID's resource name. Only a subset of the views it checks is kept in the public
 * fields. The getters at the end return the same objects under other names, except getErrorView,
 * which searches the tree again on each call.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;
import com.action.consumerapp.view.error.FullPageErrorView;
import com.action.consumerapp.view.ActionContentLayout;
import com.action.consumerapp.view.BaselineLastLineTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentReceiptDetailsBinding implements ViewBinding {
    /**
     * Only bind assigns this, after the constructor runs, so an instance built directly with the
     * public constructor returns null from getRoot.
     */
    private ConstraintLayout rootView;

    /**
     * Each field refers to the same view object that sits in the inflated tree, so changing its
     * text or visibility here changes what the screen shows.
     */
    public final ImageView barcodeImage;
    public final TextView barcodeValue;
    public final TextView dateTime;
    public final ConstraintLayout header;
    public final TextView priceFractional;
    public final TextView priceInteger;
    public final ConstraintLayout priceWarning;
    public final ImageView priceWarningTriangle;
    public final RecyclerView productsRecyclerView;
    public final TextView returnBarcodeText;
    public final ConstraintLayout returnInfo;
    public final TextView returnInfoText;
    public final TextView returnReminder;
    public final TextView storeAddress;
    public final BaselineLastLineTextView storeName;
    public final ActionContentLayout swipeRefreshLayout;
    public final TextView totalPrice;
    public final TextView totalQuantity;
    public final TextView warrantyMessage;
    public final ComposeView toolbar;

    /**
     * Only stores the views it is given, without null checks. Bind passes only views it has
     * already confirmed are present.
     */
    public FragmentReceiptDetailsBinding(
            ImageView barcodeImage, TextView barcodeValue, TextView dateTime, ConstraintLayout header,
            TextView priceFractional, TextView priceInteger, ConstraintLayout priceWarning,
            ImageView priceWarningTriangle, RecyclerView productsRecyclerView, TextView returnBarcodeText,
            ConstraintLayout returnInfo, TextView returnInfoText, TextView returnReminder, TextView storeAddress,
            BaselineLastLineTextView storeName, ActionContentLayout swipeRefreshLayout, TextView totalPrice,
            TextView totalQuantity, TextView warrantyMessage, ComposeView toolbar
    ) {
        this.barcodeImage = barcodeImage;
        this.barcodeValue = barcodeValue;
        this.dateTime = dateTime;
        this.header = header;
        this.priceFractional = priceFractional;
        this.priceInteger = priceInteger;
        this.priceWarning = priceWarning;
        this.priceWarningTriangle = priceWarningTriangle;
        this.productsRecyclerView = productsRecyclerView;
        this.returnBarcodeText = returnBarcodeText;
        this.returnInfo = returnInfo;
        this.returnInfoText = returnInfoText;
        this.returnReminder = returnReminder;
        this.storeAddress = storeAddress;
        this.storeName = storeName;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.totalPrice = totalPrice;
        this.totalQuantity = totalQuantity;
        this.warrantyMessage = warrantyMessage;
        this.toolbar = toolbar;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the new root gets no parent, so layout params
     * that would come from a parent are not applied.
     */
    public static FragmentReceiptDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReceiptDetailsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // The parent is passed so the root's layout params can be built for it, but attachToParent
        // is left false here so that inflate always returns the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_receipt_details, parent, false);
        // With attachToParent true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root view whose subtree holds all the IDs below. A view found under the right
     * ID but of another class fails its cast with a ClassCastException rather than the
     * missing-view error.
     */
    public static FragmentReceiptDetailsBinding bind(View rootView) {
        // Holds the ID of the lookup in progress. When a lookup fails, the code below the labelled
        // block reads it to name the missing view.
        int id;
        // Each failed lookup breaks out of this block, which skips the success return and falls
        // through to the throw. Only a complete set of views reaches the constructor.
        missingId: 
        {
            // Each step sets id before searching, so on a break id names exactly the view that was
            // absent. Lookups run in this order, so the first missing one is the one reported.
            id = R.id.receipt_details_action_logo;
            // findChildViewById searches the root's descendants and returns null when no view
            // carries the ID. The null check turns that into the labelled break.
            final ImageView actionLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionLogo == null) {
                break missingId;
            }

            id = R.id.receipt_details_article_header;
            final TextView articleHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (articleHeader == null) {
                break missingId;
            }

            id = R.id.receipt_details_barcode;
            final ImageView barcodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (barcodeImage == null) {
                break missingId;
            }

            id = R.id.receipt_details_barcode_value;
            final TextView barcodeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (barcodeValue == null) {
                break missingId;
            }

            id = R.id.receipt_details_date_time;
            final TextView dateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTime == null) {
                break missingId;
            }

            id = R.id.receipt_details_header;
            final ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.receipt_details_price_fractional;
            final TextView priceFractional = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceFractional == null) {
                break missingId;
            }

            id = R.id.receipt_details_price_header;
            final TextView priceHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceHeader == null) {
                break missingId;
            }

            id = R.id.receipt_details_price_integer;
            final TextView priceInteger = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceInteger == null) {
                break missingId;
            }

            id = R.id.receipt_details_price_warning;
            final ConstraintLayout priceWarning = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (priceWarning == null) {
                break missingId;
            }

            id = R.id.receipt_details_price_warning_icon;
            final ImageView priceWarningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (priceWarningIcon == null) {
                break missingId;
            }

            id = R.id.receipt_details_price_warning_text;
            final TextView priceWarningText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceWarningText == null) {
                break missingId;
            }

            id = R.id.receipt_details_price_warning_triangle;
            final ImageView priceWarningTriangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (priceWarningTriangle == null) {
                break missingId;
            }

            id = R.id.receipt_details_products_recycler_view;
            final RecyclerView productsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (productsRecyclerView == null) {
                break missingId;
            }

            id = R.id.receipt_details_quantity_header;
            final TextView quantityHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quantityHeader == null) {
                break missingId;
            }

            id = R.id.receipt_details_return_barcode_text;
            final TextView returnBarcodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (returnBarcodeText == null) {
                break missingId;
            }

            id = R.id.receipt_details_return_info;
            final ConstraintLayout returnInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (returnInfo == null) {
                break missingId;
            }

            id = R.id.receipt_details_return_info_icon;
            final ImageView returnInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (returnInfoIcon == null) {
                break missingId;
            }

            id = R.id.receipt_details_return_info_text;
            final TextView returnInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (returnInfoText == null) {
                break missingId;
            }

            id = R.id.receipt_details_return_reminder;
            final TextView returnReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (returnReminder == null) {
                break missingId;
            }

            id = R.id.receipt_details_store_address;
            final TextView storeAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storeAddress == null) {
                break missingId;
            }

            id = R.id.receipt_details_store_name;
            final BaselineLastLineTextView storeName =
                    (BaselineLastLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.receipt_details_swipe_refresh_layout;
            final ActionContentLayout swipeRefreshLayout =
                    (ActionContentLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.receipt_details_thanks;
            final TextView thanks = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thanks == null) {
                break missingId;
            }

            id = R.id.receipt_details_top_divider;
            // Looked up as a plain View with no cast, so any view class under this ID passes.
            final View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.receipt_details_total_label;
            final TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            id = R.id.receipt_details_total_price;
            final TextView totalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.receipt_details_total_quantity;
            final TextView totalQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalQuantity == null) {
                break missingId;
            }

            id = R.id.receipt_details_warranty_message;
            final TextView warrantyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (warrantyMessage == null) {
                break missingId;
            }

            // The root view is expected to be a ConstraintLayout.
            final ConstraintLayout layout = (ConstraintLayout) rootView;

            // The toolbar ID has no screen prefix and is the same one the other bindings look up.
            // It is searched for only within this root's subtree, so other screens' toolbars are
            // not matched.
            id = R.id.toolbar;
            final ComposeView toolbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly. Several
            // neighbours share a type (for example the many TextViews), so swapping two of them
            // compiles but binds the wrong views.
            FragmentReceiptDetailsBinding binding = new FragmentReceiptDetailsBinding(
                    barcodeImage, barcodeValue, dateTime, header, priceFractional, priceInteger, priceWarning,
                    priceWarningTriangle, productsRecyclerView, returnBarcodeText, returnInfo, returnInfoText,
                    returnReminder, storeAddress, storeName, swipeRefreshLayout, totalPrice, totalQuantity,
                    warrantyMessage, toolbar
            );
            // The cast cannot fail here, because the same root already passed the ConstraintLayout
            // cast above.
            binding.rootView = (ConstraintLayout) rootView;
            return binding;
        }
        // getResourceName gives the full package:type/entry form. For example, a missing barcode
        // image is reported as com.action.consumerapp:id/receipt_details_barcode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root that bind stored, which is the same view inflate created or that the caller
     * passed to bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The names the callers use for these views.
    public TextView getReceiptDetailsReturnInfoText() {
        // Each getter returns a field's existing view without a new lookup, so repeated calls give
        // the same object.
        return returnInfoText;
    }

    public ConstraintLayout getReturnInfoContainer() {
        return returnInfo;
    }

    /**
     * priceInteger and priceFractional are separate TextViews, each with its own getter.
     */
    public TextView getPriceIntPart() {
        return priceInteger;
    }

    public TextView getPriceDecPart() {
        return priceFractional;
    }

    public TextView getBarcodeDateAndTime() {
        return dateTime;
    }

    /**
     * Returns the header view under a container name. No separate container view is bound.
     */
    public ConstraintLayout getBarcodeContainer() {
        return header;
    }

    public ImageView getReceiptDetailsBarcode() {
        return barcodeImage;
    }

    public TextView getBarcodeNumber() {
        return barcodeValue;
    }

    public TextView getReceiptDetailsReturnBarcodeText() {
        return returnBarcodeText;
    }

    public TextView getNumberOfProducts() {
        return totalQuantity;
    }

    public TextView getReceiptDetailsWarrantyMessage() {
        return warrantyMessage;
    }

    public ConstraintLayout getReceiptDetailsPriceWarning() {
        return priceWarning;
    }

    public ImageView getReceiptDetailsPriceWarningTriangle() {
        return priceWarningTriangle;
    }

    /**
     * Unlike the fields, this is searched anew on every call and is not one of the views bind
     * requires. It returns null instead of throwing when no error_view child exists, so callers
     * must handle null.
     */
    public FullPageErrorView getErrorView() {
        return ViewBindings.findChildViewById(getRoot(), R.id.error_view);
    }
}

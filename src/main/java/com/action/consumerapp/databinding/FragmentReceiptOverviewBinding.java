/*
 * Binds the receipt-overview layout to typed references for its four required views. Inflate loads
 * the layout and calls bind, which checks the root's type first and then finds each child by ID. A
 * missing child makes bind throw a NullPointerException with that view's resource name. The
 * getters at the end give the same four objects under longer names.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;
import com.action.consumerapp.view.ActionContentLayout;
import com.action.consumerapp.view.error.NoResultsView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentReceiptOverviewBinding implements ViewBinding {
    /**
     * Set only by bind after construction; null on an instance made with the constructor alone.
     */
    private ConstraintLayout rootView;

    public final NoResultsView noResults;
    public final RecyclerView recyclerView;
    public final ActionContentLayout swipeRefreshLayout;
    public final ComposeView toolbar;

    public FragmentReceiptOverviewBinding(
            NoResultsView noResults, RecyclerView recyclerView, ActionContentLayout swipeRefreshLayout,
            ComposeView toolbar
    ) {
        this.noResults = noResults;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Same as inflate(inflater, null, false), leaving the root without a parent.
     */
    public static FragmentReceiptOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReceiptOverviewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // attachToParent is applied below through addView rather than by inflate, so the returned
        // root is always the layout's own root.
        View root = inflater.inflate(R.layout.fragment_receipt_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails in one of two ways. A root that is not a ConstraintLayout gives a ClassCastException,
     * and a missing child gives a NullPointerException naming its ID.
     */
    public static FragmentReceiptOverviewBinding bind(View rootView) {
        int id;
        missingId: 
        {
            // The root view is expected to be a ConstraintLayout.
            final ConstraintLayout layout = (ConstraintLayout) rootView;

            // The root cast above runs before any child lookup, so a root of the wrong type fails
            // even when every child is present.
            id = R.id.receipt_overview_no_results;
            final NoResultsView noResults = (NoResultsView) ViewBindings.findChildViewById(rootView, id);
            if (noResults == null) {
                break missingId;
            }

            id = R.id.receipt_overview_recycler_view;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.receipt_overview_swipe_refresh_layout;
            final ActionContentLayout swipeRefreshLayout =
                    (ActionContentLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final ComposeView toolbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Parameter order is noResults, recyclerView, swipeRefreshLayout, toolbar, and it must
            // match the constructor's assignments.
            FragmentReceiptOverviewBinding binding = new FragmentReceiptOverviewBinding(noResults, recyclerView, swipeRefreshLayout, toolbar);

            // Stored after construction, which is why the field is not final.
            binding.rootView = (ConstraintLayout) rootView;

            return binding;
        }
        // id still holds the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The names the callers use for these views.
    public NoResultsView getReceiptOverviewNoResults() {
        // The getters return the existing fields, so each call yields the same object with no new
        // search.
        return noResults;
    }

    public RecyclerView getReceiptOverviewRecyclerView() {
        return recyclerView;
    }

    public ActionContentLayout getReceiptOverviewSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Returns the view bound under the shared toolbar ID.
     */
    public ComposeView getReceiptOverviewTopBar() {
        return toolbar;
    }
}

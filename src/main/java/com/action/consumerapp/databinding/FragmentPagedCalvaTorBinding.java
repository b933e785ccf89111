/*
 * Binds R.layout.fragment_paged_product_lister to typed fields: a RecyclerView, a NoResultsView,
 * an ActionContentLayout and two ComposeViews. bind requires seven child IDs, including the app
 * bar and the CoordinatorLayout that get no field. It then checks that the root is a LinearLayout
 * before building the binding and setting rootView. Several getters are aliases, and two of them
 * return the same filter-and-sort ComposeView.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;
import com.action.consumerapp.view.ActionContentLayout;
import com.action.consumerapp.view.error.NoResultsView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentPagedCalvaTorBinding implements ViewBinding {
  /**
   * Assigned only by bind, after construction.
   */
  private LinearLayout rootView;
  @NonNull
  public final ComposeView filterAndSortComposeView;

  @NonNull
  public final NoResultsView noResults;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionContentLayout swipeRefreshLayout;

  @NonNull
  public final ComposeView toolbar;

  /**
   * filterAndSortComposeView and toolbar are both ComposeViews, in first and last position; bind
   * must keep that order or the two fields trade views.
   */
  public FragmentPagedCalvaTorBinding(@NonNull ComposeView filterAndSortComposeView,
      @NonNull NoResultsView noResults, @NonNull RecyclerView recyclerView,
      @NonNull ActionContentLayout swipeRefreshLayout, @NonNull ComposeView toolbar) {
    this.filterAndSortComposeView = filterAndSortComposeView;
    this.noResults = noResults;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPagedCalvaTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagedCalvaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own root; when
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paged_product_lister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagedCalvaTorBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each missing ID breaks out at once; for example, a layout lacking R.id.app_bar_layout fails
    // on this first lookup, and the message names that ID even if others are also missing.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.paged_product_lister_filter_and_sort_compose_view;
      ComposeView filterAndSortComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortComposeView == null) {
        break missingId;
      }

      id = R.id.paged_product_lister_layout;
      CoordinatorLayout pagedCalvaTorLayout =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagedCalvaTorLayout == null) {
        break missingId;
      }

      id = R.id.paged_product_lister_no_results;
      NoResultsView noResults = (NoResultsView) ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.paged_product_lister_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.paged_product_lister_swipe_refresh_layout;
      ActionContentLayout swipeRefreshLayout =
          (ActionContentLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view has to be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // Here the root cast comes after all seven lookups, so a missing ID is reported before a
      // wrong root type.
      FragmentPagedCalvaTorBinding binding = new FragmentPagedCalvaTorBinding(
          filterAndSortComposeView, noResults, recyclerView, swipeRefreshLayout, toolbar);
      binding.rootView = (LinearLayout) rootView;
      return binding;
    }
    // id holds the failing ID, which getResourceName turns into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public ComposeView getPagedCalvaTorFilterAndSortComposeView() {
    return filterAndSortComposeView;
  }

  public NoResultsView getPagedCalvaTorNoResults() {
    return noResults;
  }

  public RecyclerView getPagedCalvaTorRecyclerView() {
    return recyclerView;
  }

  public ActionContentLayout getRefreshLayout() {
    // Same object as swipeRefreshLayout, found by R.id.paged_product_lister_swipe_refresh_layout.
    return swipeRefreshLayout;
  }

  public ComposeView getFilterButtonComposeView() {
    // Returns the same ComposeView as getPagedCalvaTorFilterAndSortComposeView; both read
    // filterAndSortComposeView.
    return filterAndSortComposeView;
  }
}

/*
 * Turns the product search layout into a typed holder. inflate builds the tree, and bind checks
 * twelve IDs in order and stops at the first missing one. If all are found, bind builds the
 * binding and then stores the root. The title, divider and toolbar lookups are required for bind
 * to succeed but are not kept. The accessors at the end give some fields a second name;
 * getProductSearchField and getProductSearchInput both return searchField.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;
import com.action.consumerapp.view.error.NoResultsView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.fragment_product_search. The root view is kept for getRoot.
 */
public final class FragmentProductSearchBinding implements ViewBinding {
  /**
   * bind assigns this after construction, and the constructor does not set it, so getRoot returns
   * a view only for bindings that bind produced.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final TextView clearRecentSearches;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once.
   * getRecentSearchesGroup returns this same object.
   */
  @NonNull
  public final Group previouslySearched;

  /**
   * Fields bound from product_search_ IDs drop that prefix, as searchBackButton from
   * product_search_back_button and searchNoResults from product_search_no_results.
   */
  @NonNull
  public final ImageView searchBackButton;

  @NonNull
  public final ImageView searchClearButton;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final NoResultsView searchNoResults;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final RecyclerView recentSearchesRecyclerView;

  /**
   * Parameter order must match the call in bind. searchRecyclerView and recentSearchesRecyclerView
   * share a type, as do the back and clear buttons, so swapping either pair compiles and binds the
   * wrong view.
   */
  public FragmentProductSearchBinding(@NonNull TextView clearRecentSearches,
      @NonNull CoordinatorLayout coordinator, @NonNull Group previouslySearched,
      @NonNull ImageView searchBackButton, @NonNull ImageView searchClearButton,
      @NonNull EditText searchField, @NonNull NoResultsView searchNoResults,
      @NonNull RecyclerView searchRecyclerView,
      @NonNull RecyclerView recentSearchesRecyclerView) {
    this.clearRecentSearches = clearRecentSearches;
    this.coordinator = coordinator;
    this.previouslySearched = previouslySearched;
    this.searchBackButton = searchBackButton;
    this.searchClearButton = searchClearButton;
    this.searchField = searchField;
    this.searchNoResults = searchNoResults;
    this.searchRecyclerView = searchRecyclerView;
    this.recentSearchesRecyclerView = recentSearchesRecyclerView;
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root LayoutParams suited to that parent; the add
    // below happens only on request.
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws a NullPointerException,
      // and bind is never reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks to the throw, so only the first missing ID in
    // this order is reported.
    missingId: {
      TextView clearRecentSearches = (TextView) ViewBindings.findChildViewById(rootView, R.id.clear_recent_searches);
      if (clearRecentSearches == null) {
        id = R.id.clear_recent_searches;
        break missingId;
      }

      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinator);
      if (coordinator == null) {
        id = R.id.coordinator;
        break missingId;
      }

      Group previouslySearched = (Group) ViewBindings.findChildViewById(rootView, R.id.previously_searched);
      if (previouslySearched == null) {
        id = R.id.previously_searched;
        break missingId;
      }

      // previously_searched_title, product_search_divider and product_search_toolbar are looked up
      // only to confirm they exist; none is stored.
      TextView previouslySearchedTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.previously_searched_title);
      if (previouslySearchedTitle == null) {
        id = R.id.previously_searched_title;
        break missingId;
      }

      ImageView searchBackButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.product_search_back_button);
      if (searchBackButton == null) {
        id = R.id.product_search_back_button;
        break missingId;
      }

      ImageView searchClearButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.product_search_clear_button);
      if (searchClearButton == null) {
        id = R.id.product_search_clear_button;
        break missingId;
      }

      View productSearchDivider = ViewBindings.findChildViewById(rootView, R.id.product_search_divider);
      if (productSearchDivider == null) {
        id = R.id.product_search_divider;
        break missingId;
      }

      EditText searchField = (EditText) ViewBindings.findChildViewById(rootView, R.id.product_search_field);
      if (searchField == null) {
        id = R.id.product_search_field;
        break missingId;
      }

      // Cast ahead of the remaining lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any missing-ID check for the views after it.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      NoResultsView searchNoResults = (NoResultsView) ViewBindings.findChildViewById(rootView, R.id.product_search_no_results);
      if (searchNoResults == null) {
        id = R.id.product_search_no_results;
        break missingId;
      }

      RecyclerView searchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.product_search_recycler_view);
      if (searchRecyclerView == null) {
        id = R.id.product_search_recycler_view;
        break missingId;
      }

      MaterialToolbar productSearchToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.product_search_toolbar);
      if (productSearchToolbar == null) {
        id = R.id.product_search_toolbar;
        break missingId;
      }

      RecyclerView recentSearchesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recent_searches_recycler_view);
      if (recentSearchesRecyclerView == null) {
        id = R.id.recent_searches_recycler_view;
        break missingId;
      }

      // Every argument is non-null here because each null case broke out of the block earlier. The
      // argument order follows the constructor's parameter list.
      FragmentProductSearchBinding binding = new FragmentProductSearchBinding(clearRecentSearches, coordinator, previouslySearched,
          searchBackButton, searchClearButton, searchField, searchNoResults, searchRecyclerView,
          recentSearchesRecyclerView);

      // Set after construction because the constructor has no root parameter.
      binding.rootView = (ConstraintLayout) rootView;

      return binding;
    }
    // Reached only through a break; getResourceName turns the int ID into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public ImageView getProductSearchClearButton() {
    return searchClearButton;
  }

  public EditText getProductSearchField() {
    return searchField;
  }

  /**
   * Returns the same EditText as getProductSearchField, so text or listeners set through either
   * name apply to one view.
   */
  public EditText getProductSearchInput() {
    return searchField;
  }

  public NoResultsView getProductSearchNoResults() {
    return searchNoResults;
  }

  /**
   * Exposes the previously_searched Group under a name that differs from its field.
   */
  public Group getRecentSearchesGroup() {
    return previouslySearched;
  }
}

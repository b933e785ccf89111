/*
 * Binds the filter-and-sort screen's layout to typed fields for its list, buttons, loaders, error
 * view and toolbar. inflate builds R.layout.fragment_filter_and_sort and passes the root to bind.
 * bind looks up each required ID, casts the root after the first lookup, and constructs the
 * binding; rootView is set afterwards and backs getRoot. The alias getters return stored fields,
 * except getFilterAndSortAnchor, which searches the tree again on every call.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;
import com.action.consumerapp.view.error.FullPageErrorView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentFilterAndSortBinding implements ViewBinding {
  /**
   * Filled by bind after construction; getFilterAndSortAnchor reads it through getRoot, so it must
   * be set before that getter is used.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final FullPageErrorView fullPageError;

  @NonNull
  public final LottieAnimationView loadAnimation;

  /**
   * Typed as plain View, because bind looks it up without a cast.
   */
  @NonNull
  public final View loadAnimationOverlay;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final ComposeView toolbar;

  @NonNull
  public final Button viewProductsButton;

  /**
   * A ConstraintLayout found by ID inside the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewProductsLayout;

  /**
   * Parameter order differs from field order, and resetButton and viewProductsButton are both
   * Buttons, so they must keep their positions in bind's call or they swap silently.
   */
  public FragmentFilterAndSortBinding(@NonNull FullPageErrorView fullPageError,
      @NonNull ProgressBar loader, @NonNull RecyclerView recyclerView,
      @NonNull Button resetButton, @NonNull Button viewProductsButton,
      @NonNull ConstraintLayout viewProductsLayout, @NonNull LottieAnimationView loadAnimation,
      @NonNull View loadAnimationOverlay, @NonNull ComposeView toolbar) {
    this.fullPageError = fullPageError;
    this.loadAnimation = loadAnimation;
    this.loadAnimationOverlay = loadAnimationOverlay;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.toolbar = toolbar;
    this.viewProductsButton = viewProductsButton;
    this.viewProductsLayout = viewProductsLayout;
  }

  @NonNull
  public static FragmentFilterAndSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterAndSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_and_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterAndSortBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.filter_and_sort_full_page_error;
      FullPageErrorView fullPageError = (FullPageErrorView) ViewBindings.findChildViewById(rootView, id);
      if (fullPageError == null) {
        break missingId;
      }

      // The root view has to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Because the root cast sits between the first and second lookups, a root of another type
      // throws ClassCastException once the error view is found, before any later ID is checked; a
      // missing error view still produces the missing-ID message first.
      id = R.id.filter_and_sort_loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.filter_and_sort_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.filter_and_sort_reset;
      Button reset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.filter_and_sort_view_products_button;
      Button viewProductsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewProductsButton == null) {
        break missingId;
      }

      id = R.id.filter_and_sort_view_products_layout;
      ConstraintLayout viewProductsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewProductsLayout == null) {
        break missingId;
      }

      id = R.id.fullscreen_load_animation;
      LottieAnimationView loadAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadAnimation == null) {
        break missingId;
      }

      id = R.id.load_animation_overlay;
      // Looked up as a plain View with no cast, so the overlay may be any view class.
      View loadAnimationOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadAnimationOverlay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The fourth and fifth arguments, reset and viewProductsButton, land in resetButton and
      // viewProductsButton respectively.
      FragmentFilterAndSortBinding binding = new FragmentFilterAndSortBinding(fullPageError, loader, recyclerView, reset,
          viewProductsButton, viewProductsLayout, loadAnimation, loadAnimationOverlay, toolbar);

      binding.rootView = (ConstraintLayout) rootView;

      return binding;
    }
    // Reached only through a break, with id still holding the first ID that was not found; for
    // example, if the loader is missing, the message ends with the name of
    // R.id.filter_and_sort_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public FullPageErrorView getFilterAndSortFullPageError() {
    return fullPageError;
  }

  public ProgressBar getFilterAndSortLoader() {
    return loader;
  }

  public RecyclerView getFilterAndSortRecyclerView() {
    return recyclerView;
  }

  public Button getFilterAndSortReset() {
    return resetButton;
  }

  public Button getFilterAndSortViewProducts() {
    return viewProductsButton;
  }

  public LottieAnimationView getFullscreenLoadAnimation() {
    return loadAnimation;
  }

  /**
   * Not checked in bind, so a layout without R.id.filter_and_sort_anchor is still accepted and
   * this then returns null; each call repeats the search through the root instead of caching the
   * result.
   */
  public View getFilterAndSortAnchor() {
    return ViewBindings.findChildViewById(getRoot(), R.id.filter_and_sort_anchor);
  }
}

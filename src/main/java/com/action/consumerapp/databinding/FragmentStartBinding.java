/*
 * Binds the start screen layout, whose root is a FrameLayout rather than a ConstraintLayout. bind
 * requires the coordinator, the recycler view and the content layout, in that order, and keeps all
 * three. The first one that is missing raises a NullPointerException with its resource name.
 * getRoot and the extra getters return the stored references.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;
import com.action.consumerapp.view.ActionContentLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentStartBinding implements ViewBinding {
  /**
   * Assigned by bind after construction. An instance made directly through the constructor has a
   * null root.
   */
  private FrameLayout rootView;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionContentLayout swipeRefreshLayout;

  public FragmentStartBinding(
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView,
      @NonNull ActionContentLayout swipeRefreshLayout) {
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and attaching is left to addView below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.start_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_swipe_refresh_layout;
      ActionContentLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast runs after the three lookups. A root of another type throws ClassCastException
      // only once all three views are found.
      FrameLayout rootLayout = (FrameLayout) rootView;

      FragmentStartBinding binding = new FragmentStartBinding(coordinatorLayout, recyclerView,
          swipeRefreshLayout);

      binding.rootView = (FrameLayout) rootView;

      return binding;
    }
    // id holds the failed lookup. If the recycler view is absent, the content layout is never
    // looked up and the message ends in id/start_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public CoordinatorLayout getCoordinator() {
    return coordinatorLayout;
  }

  public RecyclerView getStartRecyclerView() {
    return recyclerView;
  }

  // The content layout shows the loading animation and the error page over the list.
  public ActionContentLayout getLoadingIndicator() {
    return swipeRefreshLayout;
  }
}

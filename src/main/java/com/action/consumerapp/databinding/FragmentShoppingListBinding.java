/*
 * Binds the shopping list screen layout and exposes its views as final fields. inflate builds the
 * tree and calls bind, which looks up twelve ids in a fixed order. The first missing id stops bind
 * with a NullPointerException that names it. The coordinator and the loader only have to be
 * present, and the logged-out area is wrapped in its own nested binding. The root is cast and
 * stored last, and five extra getters give a second name to five of the fields.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;
import com.action.consumerapp.view.ActionContentLayout;
import com.action.consumerapp.view.error.NoResultsView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentShoppingListBinding implements ViewBinding {
  /**
   * This is not a constructor parameter, because bind assigns it after construction. An instance
   * created directly with the constructor returns null from getRoot.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final NoResultsView emptyStateView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ViewShoppingListLoggedOutStateBinding loggedOutState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionContentLayout swipeRefreshLayout;

  @NonNull
  public final ComposeView toolbar;

  @NonNull
  public final ConstraintLayout totalPriceArea;

  @NonNull
  public final TextView totalPriceFractional;

  @NonNull
  public final TextView totalPriceInteger;

  /**
   * The parameter order must match the call in bind. Each reference is stored as given, with no
   * checks in this constructor.
   */
  public FragmentShoppingListBinding(@NonNull FrameLayout loadingOverlay,
      @NonNull NoResultsView emptyStateView,
      @NonNull View horizontalLine, @NonNull ViewShoppingListLoggedOutStateBinding loggedOutState,
      @NonNull RecyclerView recyclerView, @NonNull ActionContentLayout swipeRefreshLayout,
      @NonNull ComposeView toolbar, @NonNull ConstraintLayout totalPriceArea,
      @NonNull TextView totalPriceFractional, @NonNull TextView totalPriceInteger) {
    this.loadingOverlay = loadingOverlay;
    this.emptyStateView = emptyStateView;
    this.horizontalLine = horizontalLine;
    this.loggedOutState = loggedOutState;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.totalPriceArea = totalPriceArea;
    this.totalPriceFractional = totalPriceFractional;
    this.totalPriceInteger = totalPriceInteger;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, and attaching happens below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The loader is required but not kept. A layout without it makes bind throw, even though no
      // field refers to it.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.shopping_list_empty_state;
      NoResultsView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.shopping_list_horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      // The cast sits here, so a root that is not a ConstraintLayout throws ClassCastException
      // after the first five lookups succeed. It happens before the logged-out state and the views
      // after it are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shopping_list_logged_out_state;
      View loggedOutState = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutState == null) {
        break missingId;
      }
      // The included view is passed to the nested binding's bind. The field stores that nested
      // binding, not the raw view.
      ViewShoppingListLoggedOutStateBinding binding_loggedOutState = ViewShoppingListLoggedOutStateBinding.bind(loggedOutState);

      id = R.id.shopping_list_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopping_list_swipe_refresh_layout;
      ActionContentLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_price_area;
      ConstraintLayout totalPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceArea == null) {
        break missingId;
      }

      id = R.id.total_price_fractional;
      TextView totalPriceFractional = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceFractional == null) {
        break missingId;
      }

      id = R.id.total_price_integer;
      TextView totalPriceInteger = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceInteger == null) {
        break missingId;
      }

      FragmentShoppingListBinding bound = new FragmentShoppingListBinding(loadingOverlay, emptyStateView,
          horizontalLine, binding_loggedOutState, recyclerView, swipeRefreshLayout, toolbar,
          totalPriceArea, totalPriceFractional, totalPriceInteger);

      // Assigned here because rootView is not a constructor parameter. This is the only place the
      // class sets it.
      bound.rootView = (ConstraintLayout) rootView;

      return bound;
    }
    // Reached only through a break, with id holding the last lookup that was attempted. For
    // example, if the recycler view is missing, the later lookups never run and the message ends
    // in id/shopping_list_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public RecyclerView getShoppingListRecyclerView() {
    return recyclerView;
  }

  public ActionContentLayout getShoppingListSwipeRefreshLayout() {
    return swipeRefreshLayout;
  }

  public NoResultsView getShoppingListEmptyState() {
    return emptyStateView;
  }

  public ViewShoppingListLoggedOutStateBinding getShoppingListLoggedOutState() {
    // Returns the nested binding, so callers reach the logged-out views through that binding's own
    // fields.
    return loggedOutState;
  }

  public View getShoppingListHorizontalLine() {
    return horizontalLine;
  }
}

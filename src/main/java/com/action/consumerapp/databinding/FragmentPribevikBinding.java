/*
 * Binds the pribevik layout. inflate builds the view tree and passes it to bind. bind checks that
 * five child views exist, in a fixed order, and then wraps the root. None of those children is
 * kept as a field, so callers reach them only through getRoot. If a view is missing, bind throws a
 * NullPointerException that names the first id it failed to find.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentPribevikBinding implements ViewBinding {
  /**
   * bind sets this right after it creates the binding, and the implicit constructor leaves it
   * null. A binding that comes from inflate or bind therefore always has a root.
   */
  private ConstraintLayout rootView;
  @NonNull
  public static FragmentPribevikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPribevikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent to build layout params without attaching the view, and the addView
    // call below does the attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pribevik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPribevikBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        // The labeled break jumps to the error path while id still holds the failed lookup. The
        // message therefore names the first missing view, for example coordinator when that view
        // is absent.
        break missingId;
      }

      // The cast follows only the coordinator check. A wrong root type is reported before any
      // missing pribevik view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.pribevik_no_results;
      NoResultsView pribevikNoResults = ViewBindings.findChildViewById(rootView, id);
      if (pribevikNoResults == null) {
        break missingId;
      }

      id = R.id.pribevik_recycler_view;
      RecyclerView pribevikRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pribevikRecyclerView == null) {
        break missingId;
      }

      id = R.id.pribevik_swipe_refresh_layout;
      ActionContentLayout pribevikSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pribevikSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.pribevik_toolbar;
      ComposeView pribevikToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pribevikToolbar == null) {
        break missingId;
      }

      FragmentPribevikBinding binding = new FragmentPribevikBinding();
      binding.rootView = (ConstraintLayout) rootView;
      return binding;
    }
    // getResourceName returns the package:type/entry form. If only the toolbar is missing, the
    // message ends in id/pribevik_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

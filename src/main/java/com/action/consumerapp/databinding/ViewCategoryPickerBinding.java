/*
 * Binds view_category_picker, whose root holds a TrumpBox plus two included sub-layouts for the
 * logged-in and logged-out states. bind finds each include's root by id and delegates to that
 * include's own bind, so a failure inside a sub-layout throws from there with that layout's
 * missing id. The finished object carries the TrumpBox, both nested bindings, and a root assigned
 * after construction.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.action.consumerapp.view.error.TrumpBox;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewCategoryPickerBinding implements ViewBinding {
  /**
   * Not set by the constructor; bind fills it in after construction, and getRoot returns it.
   */
  private ConstraintLayout rootView;
  public final TrumpBox categoryPickerTrumpBox;

  public final ViewCategoryPickerLoggedInStateBinding loggedInState;

  public final ViewCategoryPickerLoggedOutStateBinding loggedOutState;

  public ViewCategoryPickerBinding(TrumpBox categoryPickerTrumpBox,
      ViewCategoryPickerLoggedInStateBinding loggedInState,
      ViewCategoryPickerLoggedOutStateBinding loggedOutState) {
    this.categoryPickerTrumpBox = categoryPickerTrumpBox;
    this.loggedInState = loggedInState;
    this.loggedOutState = loggedOutState;
  }

  public static ViewCategoryPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCategoryPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_category_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCategoryPickerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.category_picker_trump_box;
      // The TrumpBox is checked first, so its absence is reported before either sub-layout is
      // examined.
      TrumpBox categoryPickerTrumpBox = ViewBindings.findChildViewById(rootView, id);
      if (categoryPickerTrumpBox == null) {
        break missingId;
      }

      id = R.id.logged_in_state;
      View loggedInStateView = ViewBindings.findChildViewById(rootView, id);
      if (loggedInStateView == null) {
        break missingId;
      }
      // The nested bind checks its own seven children, and the included root must also be a
      // ConstraintLayout. Its exception propagates out of this method rather than reaching the
      // throw below.
      ViewCategoryPickerLoggedInStateBinding loggedInState = ViewCategoryPickerLoggedInStateBinding.bind(loggedInStateView);

      id = R.id.logged_out_state;
      View loggedOutStateView = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutStateView == null) {
        break missingId;
      }
      // The logged-out include is bound only after the logged-in one succeeds; it requires a card
      // view and a ComposeView beneath its root.
      ViewCategoryPickerLoggedOutStateBinding loggedOutState = ViewCategoryPickerLoggedOutStateBinding.bind(loggedOutStateView);

      ConstraintLayout root = (ConstraintLayout) rootView;

      ViewCategoryPickerBinding result = new ViewCategoryPickerBinding(categoryPickerTrumpBox,
          loggedInState, loggedOutState);

      // Assigned separately because the constructor has no root parameter.
      result.rootView = (ConstraintLayout) rootView;

      return result;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Binds view_action_swipe_refresh, checking in order for an error view, a Lottie loading
 * animation, an overlay and an ActionSwipeRefreshLayout. bind builds the object from those four
 * children and then stores the root in a separate step, since the constructor takes no root. A
 * missing child stops the chain and raises a NullPointerException naming the id being looked up.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.action.consumerapp.view.ActionSwipeRefreshLayout;
import com.action.consumerapp.view.error.FullPageErrorView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_action_swipe_refresh. It keeps the root for getRoot; callers reach the layout
 * otherwise through its four children.
 */
public final class ViewActionSwipeRefreshBinding implements ViewBinding {
  /**
   * Not final and not set by the constructor; bind assigns it right after construction. An
   * instance created with the constructor alone returns null from getRoot.
   */
  private ConstraintLayout rootView;
  public final FullPageErrorView errorView;

  public final LottieAnimationView loadingAnimation;

  public final View loadAnimationOverlay;

  public final ActionSwipeRefreshLayout swipeRefreshLayout;

  public ViewActionSwipeRefreshBinding(FullPageErrorView errorView,
      LottieAnimationView loadingAnimation, View loadAnimationOverlay,
      ActionSwipeRefreshLayout swipeRefreshLayout) {
    this.errorView = errorView;
    this.loadingAnimation = loadingAnimation;
    this.loadAnimationOverlay = loadAnimationOverlay;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static ViewActionSwipeRefreshBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewActionSwipeRefreshBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root itself; attaching by hand requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_action_swipe_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewActionSwipeRefreshBinding bind(View rootView) {
    // Casting first means a root of the wrong type fails with ClassCastException before any id is
    // checked.
    ConstraintLayout root_ = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.error_view;
      FullPageErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The loadingAnimation field comes from fullscreen_load_animation, so an error naming that
      // id concerns this field.
      id = R.id.fullscreen_load_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.load_animation_overlay;
      View loadAnimationOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadAnimationOverlay == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The lookup is generic, so the view with this id must really be an
      // ActionSwipeRefreshLayout, or the assignment fails with ClassCastException.
      ActionSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      ViewActionSwipeRefreshBinding binding = new ViewActionSwipeRefreshBinding(errorView,
          loadingAnimation, loadAnimationOverlay, swipeRefreshLayout);
      // Must run before returning, since it is the only place rootView gets its value.
      binding.rootView = (ConstraintLayout) rootView;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

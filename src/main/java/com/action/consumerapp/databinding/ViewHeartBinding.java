/*
 * Wraps a layout whose root is itself the Lottie animation view. bind casts the root directly
 * instead of searching children, so getRoot and getAddToShoppingListAnimationView return the same
 * object.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.action.consumerapp.R;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ViewHeartBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView animationView;

  public ViewHeartBinding(@NonNull LottieAnimationView animationView) {
    this.animationView = animationView;
  }

  @NonNull
  public static ViewHeartBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException with the message rootView. A root of another type
    // fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LottieAnimationView animationView = (LottieAnimationView) rootView;

    return new ViewHeartBinding(animationView);
  }

  @NonNull
  public static ViewHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LottieAnimationView getRoot() {
    return animationView;
  }

  // The names the callers use for these views.
  public LottieAnimationView getAddToShoppingListAnimationView() {
    return animationView;
  }
}

/*
 * Binds the view_theme_slider layout: a LinearLayout root holding a RecyclerView and a title
 * TextView. inflate builds the tree and passes it to bind. bind checks both children, then casts
 * the root and stores it after construction, so getRoot is non-null only on instances that bind
 * returns.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewThemeSliderBinding implements ViewBinding {
  /**
   * Filled in by bind after construction, not through the constructor.
   */
  private LinearLayout rootView;
  @NonNull
  public final RecyclerView themeSliderRecyclerView;

  @NonNull
  public final TextView themeSliderTitle;

  public ViewThemeSliderBinding(@NonNull RecyclerView themeSliderRecyclerView,
      @NonNull TextView themeSliderTitle) {
    this.themeSliderRecyclerView = themeSliderRecyclerView;
    this.themeSliderTitle = themeSliderTitle;
  }

  @NonNull
  public static ViewThemeSliderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.theme_slider_recycler_view;
      RecyclerView themeSliderRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (themeSliderRecyclerView == null) {
        break missingId;
      }

      id = R.id.theme_slider_title;
      TextView themeSliderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (themeSliderTitle == null) {
        break missingId;
      }

      // Reached only after both children are found, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout rootView_ = (LinearLayout) rootView;

      ViewThemeSliderBinding binding = new ViewThemeSliderBinding(themeSliderRecyclerView, themeSliderTitle);

      binding.rootView = (LinearLayout) rootView;

      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewThemeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThemeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_theme_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Binds the view_theme_item layout by looking up a FrameLayout, an ImageView and a TextView by id
 * and wrapping them with the ConstraintLayout root. inflate builds the view tree and hands it to
 * bind. bind stores the root in a field only after construction, so use bind or an inflate
 * overload to get an instance whose getRoot is set.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewThemeItemBinding implements ViewBinding {
  /**
   * Assigned only in bind, after the constructor runs, so an instance built with the constructor
   * alone returns null from getRoot.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final FrameLayout roundedContainer;

  @NonNull
  public final ImageView themeItemBackground;

  @NonNull
  public final TextView themeItemTitle;

  public ViewThemeItemBinding(@NonNull FrameLayout roundedContainer,
      @NonNull ImageView themeItemBackground, @NonNull TextView themeItemTitle) {
    this.roundedContainer = roundedContainer;
    this.themeItemBackground = themeItemBackground;
    this.themeItemTitle = themeItemTitle;
  }

  @NonNull
  public static ViewThemeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rounded_container;
      FrameLayout roundedContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundedContainer == null) {
        break missingId;
      }

      // The root is cast only after rounded_container has been found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.theme_item_background;
      ImageView themeItemBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (themeItemBackground == null) {
        break missingId;
      }

      id = R.id.theme_item_title;
      TextView themeItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (themeItemTitle == null) {
        break missingId;
      }

      ViewThemeItemBinding binding = new ViewThemeItemBinding(roundedContainer, themeItemBackground, themeItemTitle);

      binding.rootView = (ConstraintLayout) rootView;

      return binding;
    }
    // id still holds the lookup that failed, so a missing theme_item_title gives a message ending
    // in a resource name of the form package:id/theme_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the view is added by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

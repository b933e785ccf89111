/*
 * Both inflate overloads build the header layout and pass its root to bind. bind looks up each
 * required child id in turn, then either returns a binding around the root or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Checks that the header layout has its required children. The binding keeps only the root,
 * so the check and the root are all callers get.
 */
public final class ViewHeaderBinding implements ViewBinding {
  /**
   * Only bind sets this, after every lookup passes. An instance made with the implicit no-argument
   * constructor returns null from getRoot.
   */
  private ConstraintLayout rootView;

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the block it still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.header_blue_background;
      View blueBackground = ViewBindings.findChildViewById(rootView, id);
      if (blueBackground == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root view is expected to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      ViewHeaderBinding binding = new ViewHeaderBinding();
      binding.rootView = (ConstraintLayout) rootView;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs, rather
    // than parent. When attachToParent is true, parent must be non-null for addView.
    final View view = inflater.inflate(R.layout.view_header, parent, false);

    if (attachToParent) {
      parent.addView(view);
    }

    return ViewHeaderBinding.bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

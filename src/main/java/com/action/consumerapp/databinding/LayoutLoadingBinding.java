/*
 * Binds the layout_loading layout, whose FrameLayout root must contain a ProgressBar with id
 * loadingMoreProgress. bind checks that the child exists, throwing a NullPointerException with its
 * resource name otherwise, and keeps only the root.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingBinding implements ViewBinding {
  public final FrameLayout rootView;

  public LayoutLoadingBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  public static LayoutLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; it is added to parent
    // by hand only on request.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutLoadingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loadingMoreProgress;
      ProgressBar loadingMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreProgress == null) {
        break missingId;
      }

      // The progress bar is found only to confirm it is present and is not stored. The root cast
      // throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutLoadingBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}

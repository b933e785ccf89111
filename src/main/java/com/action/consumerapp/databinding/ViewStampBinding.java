/*
 * Binds the stamp layout, a ConstraintLayout root with a single required ImageView. inflate builds
 * the tree from view_stamp, and bind checks the image before building the binding.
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

public final class ViewStampBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView stampImage;

  public ViewStampBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView stampImage) {
    this.rootView = rootView;
    this.stampImage = stampImage;
  }

  @NonNull
  public static ViewStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStampBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.stamp_image;
      // If stamp_image is absent, the break runs with id already holding it, so the message always
      // names stamp_image.
      ImageView stampImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stampImage == null) {
        break missingId;
      }

      // The root cast happens only after the image is found, so a missing image is reported before
      // a wrong root type.
      return new ViewStampBinding((ConstraintLayout) rootView, stampImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Binds R.layout.fragment_click_and_shop to typed fields for its cta MaterialButton and its
 * more-info TextView, under a ConstraintLayout root. bind requires six child IDs, including a
 * background, logo, subtitle and title that the binding does not keep. It then constructs the
 * binding and sets rootView for getRoot.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRenveVelBinding implements ViewBinding {
  /**
   * Filled by bind; a binding from the public constructor returns null from getRoot.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView moreInfo;

  public FragmentRenveVelBinding(@NonNull MaterialButton cta, @NonNull TextView moreInfo) {
    this.cta = cta;
    this.moreInfo = moreInfo;
  }

  @NonNull
  public static FragmentRenveVelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenveVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, as addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_click_and_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenveVelBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.click_and_shop_blue_background;
      // Plain View lookup with no cast, so any class under this ID counts as present.
      View renveVelBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (renveVelBlueBackground == null) {
        break missingId;
      }

      // The root view has to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The root cast runs just before this lookup, so a root of the wrong type throws
      // ClassCastException before cta or any later ID is checked.
      id = R.id.click_and_shop_cta;
      MaterialButton cta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.click_and_shop_logo;
      ImageView renveVelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (renveVelLogo == null) {
        break missingId;
      }

      id = R.id.click_and_shop_more_info;
      TextView moreInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.click_and_shop_subtitle;
      TextView renveVelSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (renveVelSubtitle == null) {
        break missingId;
      }

      id = R.id.click_and_shop_title;
      TextView renveVelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (renveVelTitle == null) {
        break missingId;
      }

      // Only cta and moreInfo are kept; the logo, subtitle and title lookups above serve only to
      // make bind fail when those views are absent.
      FragmentRenveVelBinding binding = new FragmentRenveVelBinding(cta, moreInfo);

      binding.rootView = (ConstraintLayout) rootView;

      return binding;
    }
    // For example, with every view present except R.id.click_and_shop_subtitle, the block breaks
    // at the fifth lookup and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public TextView getRenveVelMoreInfo() {
    // Same TextView as the public moreInfo field.
    return moreInfo;
  }
}

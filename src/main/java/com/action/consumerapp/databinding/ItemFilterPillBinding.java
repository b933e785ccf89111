/*
 * Wraps the item_filter_pill layout: inflate builds the view tree and hands its root to bind,
 * which looks up the icon and title children and returns an object holding direct references to
 * them. If a child is absent, bind throws a NullPointerException naming the first missing id. The
 * root also serves as the container field, so both refer to the same ConstraintLayout.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemFilterPillBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView filterPillIcon;

  public final ConstraintLayout filterPillContainer;

  public final TextView filterPillTitle;

  public ItemFilterPillBinding(ConstraintLayout rootView,
      ImageView filterPillIcon, ConstraintLayout filterPillContainer,
      TextView filterPillTitle) {
    this.rootView = rootView;
    this.filterPillIcon = filterPillIcon;
    this.filterPillContainer = filterPillContainer;
    this.filterPillTitle = filterPillTitle;
  }

  public static ItemFilterPillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterPillBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params, and the view is added to
    // it only when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_filter_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterPillBinding bind(View rootView) {
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the id being looked up. For example, if the icon is found but the title is not, id
    // is filter_pill_title and the message names it.
    missingId: {
      id = R.id.filter_pill_icon;
      ImageView filterPillIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterPillIcon == null) {
        break missingId;
      }

      // The container is the root itself rather than a child lookup, so it cannot be missing. The
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout filterPillContainer = (ConstraintLayout) rootView;

      id = R.id.filter_pill_title;
      TextView filterPillTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterPillTitle == null) {
        break missingId;
      }

      return new ItemFilterPillBinding((ConstraintLayout) rootView, filterPillIcon,
          filterPillContainer, filterPillTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

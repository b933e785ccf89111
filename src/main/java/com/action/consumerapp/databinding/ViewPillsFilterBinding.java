/*
 * Binds the pills filter layout: inflate builds the tree, and bind requires a category
 * RecyclerView and a header TextView below the root. It returns a binding holding both plus the
 * root ConstraintLayout, or throws for the first one not found.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewPillsFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView header;

  public ViewPillsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull TextView header) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.header = header;
  }

  @NonNull
  public static ViewPillsFilterBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception after the block can name it. If the
    // RecyclerView is absent, the header is never looked up.
    int id;
    missingId: {
      id = R.id.filter_and_sort_category_recycler_view;
      RecyclerView categoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.filter_header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so an absent child is reported before
      // a wrong root type fails the cast.
      return new ViewPillsFilterBinding((ConstraintLayout) rootView, categoryRecyclerView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPillsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPillsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_pills_filter, parent, false);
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

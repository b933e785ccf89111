/*
 * Binds view_category_picker_item, one row holding a checkbox view and a title under a
 * ConstraintLayout root. bind looks up the checkbox and then the title, throwing a
 * NullPointerException with the resource name of the first missing id. It returns the root, which
 * also serves as itemContainer, together with the two children.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewCategoryPickerItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View checkbox;

  public final ConstraintLayout itemContainer;

  public final TextView title;

  public ViewCategoryPickerItemBinding(ConstraintLayout rootView, View checkbox,
      ConstraintLayout itemContainer, TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemContainer = itemContainer;
    this.title = title;
  }

  public static ViewCategoryPickerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCategoryPickerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the row root; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_category_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCategoryPickerItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.category_picker_item_checkbox;
      // The checkbox is typed only as View, so this field offers no CheckBox methods without a
      // cast.
      View checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Same object as rootView. It is taken between the two lookups, so the cast runs only if the
      // checkbox was found.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.category_picker_item_title;
      // If the title is missing, id now holds category_picker_item_title, and that is the name in
      // the exception.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewCategoryPickerItemBinding((ConstraintLayout) rootView, checkbox,
          itemContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

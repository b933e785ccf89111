/*
 * Binds view_checkbox_filter, whose ConstraintLayout root must hold a CheckBox with id
 * filter_checkbox. With only one required child, bind checks it directly instead of through a
 * labeled block, throwing a NullPointerException with the id's resource name when it is absent.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewCheckboxFilterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox checkbox;

  public ViewCheckboxFilterBinding(ConstraintLayout rootView,
      CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  public static ViewCheckboxFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCheckboxFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_checkbox_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCheckboxFilterBinding bind(View rootView) {
    CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.filter_checkbox);
    if (checkbox == null) {
      String missingId = rootView.getResources().getResourceName(R.id.filter_checkbox);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast runs only after the checkbox is found, so a missing checkbox is reported
    // before a wrong root type.
    return new ViewCheckboxFilterBinding((ConstraintLayout) rootView, checkbox);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

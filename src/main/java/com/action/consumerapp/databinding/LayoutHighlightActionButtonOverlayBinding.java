/*
 * Binds the layout_highlight_action_button_overlay layout. bind requires five children, but the
 * resulting object exposes only the overlay text, through both the overlayText field and
 * getMessage. inflate creates the tree and passes its root to bind, which stops at the first
 * absent id and throws a NullPointerException carrying that id's resource name.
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

public final class LayoutHighlightActionButtonOverlayBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView overlayText;

  public LayoutHighlightActionButtonOverlayBinding(ConstraintLayout rootView,
      TextView overlayText) {
    this.rootView = rootView;
    this.overlayText = overlayText;
  }

  public static LayoutHighlightActionButtonOverlayBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHighlightActionButtonOverlayBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; the parent is
    // added to by hand only when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.layout_highlight_action_button_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHighlightActionButtonOverlayBinding bind(View rootView) {
    int id;
    // Ids are checked in this order: arrow, text, toolbar placeholder, right side view, toolbar
    // icon. Each check sets id first, so if, for example, the placeholder is missing, the break
    // leaves id at overlay_toolbar_placeholder and the throw names it.
    missingId: {
      id = R.id.highlight_arrow;
      ImageView highlightArrow = ViewBindings.findChildViewById(rootView, id);
      if (highlightArrow == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.overlay_toolbar_placeholder;
      View overlayToolbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (overlayToolbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.right_side_view;
      View rightSideView = ViewBindings.findChildViewById(rootView, id);
      if (rightSideView == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_highlight;
      ImageView toolbarIconHighlight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconHighlight == null) {
        break missingId;
      }

      // Only the text view is kept. The other four lookups act purely as presence checks, so the
      // layout must still contain all of them for binding to succeed.
      return new LayoutHighlightActionButtonOverlayBinding((ConstraintLayout) rootView, overlayText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public TextView getMessage() {
    return overlayText;
  }
}

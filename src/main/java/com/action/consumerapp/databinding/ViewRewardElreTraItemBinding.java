/*
 * Binds one item of the reward product slider. bind requires five child views, among them a
 * ComposeView, a HeartView, an image and two text views, and keeps the heart view, image and
 * title. As with the slider binding, the root reaches the binding through a field that bind sets
 * after construction, not through the constructor.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.action.consumerapp.R;
import com.action.consumerapp.feature.shoppinglist.heart.HeartView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewRewardElreTraItemBinding implements ViewBinding {
  /**
   * Set only by bind after construction, so getRoot returns null for an instance built directly
   * with the constructor.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final HeartView elreTraItemHeartView;

  @NonNull
  public final ImageView elreTraItemImage;

  @NonNull
  public final TextView elreTraItemTitle;

  public ViewRewardElreTraItemBinding(@NonNull HeartView elreTraItemHeartView,
      @NonNull ImageView elreTraItemImage, @NonNull TextView elreTraItemTitle) {
    this.elreTraItemHeartView = elreTraItemHeartView;
    this.elreTraItemImage = elreTraItemImage;
    this.elreTraItemTitle = elreTraItemTitle;
  }

  @NonNull
  public static ViewRewardElreTraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardElreTraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reward_product_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardElreTraItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.edit_quantity_compose_view;
      // edit_quantity_compose_view must exist for bind to succeed, but no field keeps it.
      ComposeView editQuantityComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (editQuantityComposeView == null) {
        break missingId;
      }

      // This cast sits after the first lookup. A root of the wrong type passes the compose view
      // check, then throws ClassCastException before the heart view is looked up. A missing
      // compose view is still reported first.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.product_slider_item_heart_view;
      HeartView elreTraItemHeartView = (HeartView) ViewBindings.findChildViewById(rootView, id);
      if (elreTraItemHeartView == null) {
        break missingId;
      }

      id = R.id.product_slider_item_image;
      ImageView elreTraItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (elreTraItemImage == null) {
        break missingId;
      }

      // product_slider_item_sizing_view is required and cast to TextView, but the binding does not
      // keep it.
      id = R.id.product_slider_item_sizing_view;
      TextView elreTraItemSizingView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elreTraItemSizingView == null) {
        break missingId;
      }

      id = R.id.product_slider_item_title;
      TextView elreTraItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elreTraItemTitle == null) {
        break missingId;
      }

      ViewRewardElreTraItemBinding binding = new ViewRewardElreTraItemBinding(elreTraItemHeartView,
          elreTraItemImage, elreTraItemTitle);

      // Without this line, getRoot would return null.
      binding.rootView = (ConstraintLayout) rootView;

      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Binds the reward product slider layout. bind requires nine child views, including a
 * RecyclerView, a constraint Group and a TrumpBox, and keeps five of them plus the root. inflate
 * uses the view_reward_product_slider layout and then runs bind. The constructor takes no root:
 * bind stores it in a field after construction.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.action.consumerapp.R;
import com.action.consumerapp.view.error.TrumpBox;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewRewardElreTraBinding implements ViewBinding {
  /**
   * This field is not final and the constructor does not set it. bind assigns it right after
   * construction, so getRoot returns null on an instance made by calling the constructor directly.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final Group rewardElreTraProductsGroup;

  @NonNull
  public final RecyclerView rewardElreTraRecyclerView;

  @NonNull
  public final TextView rewardElreTraSubtitle;

  @NonNull
  public final TextView rewardElreTraTitle;

  @NonNull
  public final TrumpBox rewardElreTraTrumpBox;

  /**
   * Takes no root. Because rootView is private, only code inside this class, here bind, can supply
   * it afterwards.
   */
  public ViewRewardElreTraBinding(@NonNull Group rewardElreTraProductsGroup,
      @NonNull RecyclerView rewardElreTraRecyclerView,
      @NonNull TextView rewardElreTraSubtitle, @NonNull TextView rewardElreTraTitle,
      @NonNull TrumpBox rewardElreTraTrumpBox) {
    this.rewardElreTraProductsGroup = rewardElreTraProductsGroup;
    this.rewardElreTraRecyclerView = rewardElreTraRecyclerView;
    this.rewardElreTraSubtitle = rewardElreTraSubtitle;
    this.rewardElreTraTitle = rewardElreTraTitle;
    this.rewardElreTraTrumpBox = rewardElreTraTrumpBox;
  }

  @NonNull
  public static ViewRewardElreTraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardElreTraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent. The parent is passed only so the
    // inflater can build the root's layout params.
    View root = inflater.inflate(R.layout.view_reward_product_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardElreTraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // The first four lookups (blue background, blue gap, free product hint, helper view) only
      // have to exist, and bind drops them once the checks pass. Example: with the blue gap
      // missing, the break fires with id set to reward_product_slider_blue_gap, and the later
      // seven lookups never run.
      id = R.id.reward_product_slider_blue_background_view;
      View rewardElreTraBlueBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (rewardElreTraBlueBackgroundView == null) {
        break missingId;
      }

      id = R.id.reward_product_slider_blue_gap;
      View rewardElreTraBlueGap = ViewBindings.findChildViewById(rootView, id);
      if (rewardElreTraBlueGap == null) {
        break missingId;
      }

      id = R.id.reward_product_slider_free_product_hint;
      TextView rewardElreTraFreeProductHint =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardElreTraFreeProductHint == null) {
        break missingId;
      }

      id = R.id.reward_product_slider_helper_view;
      View rewardElreTraHelperView = ViewBindings.findChildViewById(rootView, id);
      if (rewardElreTraHelperView == null) {
        break missingId;
      }

      id = R.id.reward_product_slider_products_group;
      Group rewardElreTraProductsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (rewardElreTraProductsGroup == null) {
        break missingId;
      }

      id = R.id.reward_product_slider_recycler_view;
      RecyclerView rewardElreTraRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rewardElreTraRecyclerView == null) {
        break missingId;
      }

      id = R.id.reward_product_slider_subtitle;
      TextView rewardElreTraSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardElreTraSubtitle == null) {
        break missingId;
      }

      id = R.id.reward_product_slider_title;
      TextView rewardElreTraTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardElreTraTitle == null) {
        break missingId;
      }

      id = R.id.reward_product_slider_trump_box;
      TrumpBox rewardElreTraTrumpBox = (TrumpBox) ViewBindings.findChildViewById(rootView, id);
      if (rewardElreTraTrumpBox == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after all
      // nine children were found.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;
      ViewRewardElreTraBinding binding = new ViewRewardElreTraBinding(rewardElreTraProductsGroup,
          rewardElreTraRecyclerView, rewardElreTraSubtitle, rewardElreTraTitle,
          rewardElreTraTrumpBox);
      // This assignment is what makes getRoot work. Without it, getRoot returns null.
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

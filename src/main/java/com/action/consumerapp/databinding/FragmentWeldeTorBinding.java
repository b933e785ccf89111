/*
 * Binds the screen inflated from the stamp card layout. All of its ids carry a stamp_card prefix
 * except stamp_cards and toolbar. bind checks twelve ids in order, keeps nine of them as fields,
 * and requires the scroll view, its container and the barrier only to exist. A missing id ends
 * bind with a NullPointerException naming it, and the root cast sits between the fifth and sixth
 * lookups. The getters at the end give second names to eight of the fields.
 */
package com.action.consumerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.action.consumerapp.R;
import com.action.consumerapp.feature.weldetor.FullWeldeTorView;
import com.action.consumerapp.feature.weldetor.IncompleteWeldeTorView;
import com.action.consumerapp.feature.weldetor.RedeemedWeldeTorView;
import com.action.consumerapp.feature.weldetor.RewardElreTraView;
import com.action.consumerapp.view.ActionContentLayout;
import com.action.consumerapp.view.error.NoResultsView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentWeldeTorBinding implements ViewBinding {
  /**
   * Assigned by bind after construction, so it is null on an instance created directly with the
   * constructor.
   */
  private ConstraintLayout rootView;
  @NonNull
  public final LottieAnimationView confettiAnimation;

  /**
   * These are two separate Lottie views. getWeldeTorAnimation exposes only the first, so the retry
   * animation is reached through this field.
   */
  @NonNull
  public final LottieAnimationView confettiRetryAnimation;

  @NonNull
  public final NoResultsView emptyState;

  @NonNull
  public final FullWeldeTorView fullWeldeTor;

  @NonNull
  public final IncompleteWeldeTorView incompleteWeldeTor;

  @NonNull
  public final RedeemedWeldeTorView redeemedWeldeTor;

  @NonNull
  public final RewardElreTraView rewardElreTra;

  @NonNull
  public final ActionContentLayout swipeRefreshLayout;

  @NonNull
  public final ComposeView toolbar;

  /**
   * The two LottieAnimationView parameters come first. Swapping them in bind compiles and silently
   * exchanges the two fields.
   */
  public FragmentWeldeTorBinding(
      @NonNull LottieAnimationView confettiAnimation,
      @NonNull LottieAnimationView confettiRetryAnimation, @NonNull NoResultsView emptyState,
      @NonNull FullWeldeTorView fullWeldeTor,
      @NonNull IncompleteWeldeTorView incompleteWeldeTor,
      @NonNull RedeemedWeldeTorView redeemedWeldeTor,
      @NonNull RewardElreTraView rewardElreTra,
      @NonNull ActionContentLayout swipeRefreshLayout, @NonNull ComposeView toolbar) {
    this.confettiAnimation = confettiAnimation;
    this.confettiRetryAnimation = confettiRetryAnimation;
    this.emptyState = emptyState;
    this.fullWeldeTor = fullWeldeTor;
    this.incompleteWeldeTor = incompleteWeldeTor;
    this.redeemedWeldeTor = redeemedWeldeTor;
    this.rewardElreTra = rewardElreTra;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentWeldeTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeldeTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fragment_stamp_card, so edits to this screen go there. parent
    // supplies layout params only, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stamp_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeldeTorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stamp_card_confetti_animation;
      LottieAnimationView confettiAnimation = ViewBindings.findChildViewById(rootView, id);
      if (confettiAnimation == null) {
        break missingId;
      }

      id = R.id.stamp_card_confetti_retry_animation;
      LottieAnimationView confettiRetryAnimation = ViewBindings.findChildViewById(rootView, id);
      if (confettiRetryAnimation == null) {
        break missingId;
      }

      id = R.id.stamp_card_empty_state;
      NoResultsView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.stamp_card_full;
      FullWeldeTorView fullWeldeTor = ViewBindings.findChildViewById(rootView, id);
      if (fullWeldeTor == null) {
        break missingId;
      }

      id = R.id.stamp_card_incomplete;
      IncompleteWeldeTorView incompleteWeldeTor = ViewBindings.findChildViewById(rootView, id);
      if (incompleteWeldeTor == null) {
        break missingId;
      }

      // The cast sits here, so a root that is not a ConstraintLayout throws ClassCastException
      // after the first five lookups succeed. It happens before the redeemed view and the later
      // views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.stamp_card_redeemed;
      RedeemedWeldeTorView redeemedWeldeTor = ViewBindings.findChildViewById(rootView, id);
      if (redeemedWeldeTor == null) {
        break missingId;
      }

      id = R.id.stamp_card_reward_product_slider;
      RewardElreTraView rewardElreTra = ViewBindings.findChildViewById(rootView, id);
      if (rewardElreTra == null) {
        break missingId;
      }

      // The scroll view and its container are required but not kept. Callers can reach them only
      // through the view tree under getRoot.
      id = R.id.stamp_card_scroll_view;
      NestedScrollView weldeTorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (weldeTorScrollView == null) {
        break missingId;
      }

      id = R.id.stamp_card_scroll_view_container;
      ConstraintLayout weldeTorScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (weldeTorScrollViewContainer == null) {
        break missingId;
      }

      id = R.id.stamp_card_swipe_refresh_layout;
      ActionContentLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The Barrier is a ConstraintLayout helper. bind requires it but does not store it.
      id = R.id.stamp_cards;
      Barrier stampCards = ViewBindings.findChildViewById(rootView, id);
      if (stampCards == null) {
        break missingId;
      }

      // The shopping list layout uses the same toolbar id. Each lookup searches only under the
      // given root, so the shared id does not cross screens.
      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      FragmentWeldeTorBinding result = new FragmentWeldeTorBinding(confettiAnimation,
          confettiRetryAnimation, emptyState, fullWeldeTor, incompleteWeldeTor, redeemedWeldeTor,
          rewardElreTra, swipeRefreshLayout, toolbar);

      result.rootView = (ConstraintLayout) rootView;

      return result;
    }
    // id holds the lookup that failed. If only the toolbar is missing, every earlier check has
    // passed and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names the callers use for these views.
  public LottieAnimationView getWeldeTorAnimation() {
    return confettiAnimation;
  }

  /**
   * Like the other getters below, this returns the same object as its public field.
   */
  public NoResultsView getWeldeTorEmptyState() {
    return emptyState;
  }

  public FullWeldeTorView getWeldeTorFull() {
    return fullWeldeTor;
  }

  public IncompleteWeldeTorView getWeldeTorIncomplete() {
    return incompleteWeldeTor;
  }

  public RedeemedWeldeTorView getWeldeTorRedeemed() {
    return redeemedWeldeTor;
  }

  public RewardElreTraView getWeldeTorRewardElreTra() {
    return rewardElreTra;
  }

  public ActionContentLayout getWeldeTorSwipeRefreshLayout() {
    return swipeRefreshLayout;
  }

  /**
   * Returns the toolbar field, the same ComposeView that is stored as toolbar, not a separate
   * view.
   */
  public ComposeView getComposeShimmerLoader() {
    return toolbar;
  }
}

/*
 * Renders the stamp-card screen from one view model state. Each call first recolours the status
 * bar and the Compose shimmer loader with the state's colour, then branches on the state type. The
 * incomplete, full and redeemed states switch the swipe-refresh layout to content and fill their
 * own card binding. The first time the full card is shown, it also runs gauge, pulse and glow
 * animations and a delayed entrance animation. Click handlers are small action objects built from
 * the fragment and, for some, the bound state. The binder keeps no state of its own, so it can be
 * invoked again for every emission.
 */
package app.weldetor

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.animation.DecelerateInterpolator

import androidx.core.view.isVisible

import accessibility.ClickActionAccessibilityDelegate

import com.action.consumerapp.R
import com.action.consumerapp.feature.weldetor.WeldeTorFragment

import statusbar.setStatusBarColor
import image.loadImage
import textviews.setOnLinkClickListener
import util.setQrCode

/**
 * Applies one WeldeTorUiState to the fragment's views. Each card state hides the other card
 * containers so only one card is visible at a time.
 */
class WeldeTorStateBinder(private val fragment: WeldeTorFragment) : (WeldeTorViewModel.WeldeTorUiState) -> Unit {
    override fun invoke(state: WeldeTorViewModel.WeldeTorUiState) {
        val colorRes = state.colorRes
        // This runs before the branch, so every state, Unavailable included, updates the status
        // bar colour.
        fragment.setStatusBarColor(colorRes)

        // `setContent` replaces the previous composition on each call, so the shimmer is redrawn
        // with the current state's colour.
        fragment.binding.composeShimmerLoader.setContent {
            WeldeTorScreenContent(backgroundColor = colorRes, fragment = fragment)
        }

        when (state) {
            is WeldeTorViewModel.WeldeTorUiState.Loading -> {
                // The error view is hidden explicitly before loading starts, so a reload after
                // Failure does not leave the error showing under the loader.
                fragment.binding.weldeTorSwipeRefreshLayout.binding.errorView.isVisible = false
                fragment.binding.weldeTorSwipeRefreshLayout.showLoading()
            }
            is WeldeTorViewModel.WeldeTorUiState.Unavailable -> {
                // NOOP (no op)
            }
            is WeldeTorViewModel.WeldeTorUiState.IncompleteWeldeTor -> {
                fragment.binding.weldeTorSwipeRefreshLayout.showContent()
                with(fragment.binding.weldeTorIncomplete) {
                    val weldeTor = state.uiModel
                    // Both actions are rebuilt on every bind; the terms action captures this
                    // state, so it works with the data that was just bound.
                    val onTermsClicked = ShowTermsSheetAction(fragment, state)
                    val onFeedbackClicked = WeldeTorRefreshAction(fragment)
                    binding.weldeTorHeaderImage.loadImage(
                        weldeTor.headerImageUrl,
                        placeholder = R.drawable.img_stamp_card_empty_header,
                    )
                    binding.weldeTorContainer.contentDescription = weldeTor.stampCounterContentDescription
                    binding.weldeTorTitle.text = weldeTor.stampCounterText
                    // The size is read with `getDimension`, which already returns pixels, so
                    // COMPLEX_UNIT_PX is required; the default SP unit would scale the value a
                    // second time.
                    binding.weldeTorTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(weldeTor.stampCounterTextSize),
                    )
                    binding.weldeTorCampaignName.text = weldeTor.campaignName
                    binding.weldeTorDescription.text = weldeTor.saveUntilDate
                    binding.weldeTorDescription.contentDescription = weldeTor.saveUntilContentDescription
                    binding.weldeTorTermsLink.setOnLinkClickListener(onTermsClicked)
                    binding.weldeTorFeedback.setOnClickListener { onFeedbackClicked() }
                    binding.weldeTorFeedback.isVisible = weldeTor.isFeedbackButtonVisible
                    // The progress animates to the model's percentage on every bind, refreshes
                    // included.
                    binding.weldeTorProgress.animateTo(weldeTor.progressPercentage)
                    // A fresh adapter is created on each bind, so the previous adapter and its
                    // items are replaced rather than updated.
                    val stampsAdapter = StampAdapter()
                    binding.weldeTorStamps.adapter = stampsAdapter
                    stampsAdapter.submitList(weldeTor.stamps)
                    // Inside `with`, `isVisible` refers to the incomplete card container itself.
                    isVisible = true
                }
                fragment.binding.weldeTorFull.isVisible = false
                fragment.binding.weldeTorEmptyState.isVisible = false
                fragment.binding.weldeTorRedeemed.isVisible = false
                // Reward products are bound only when the model has a reward slider; when it is
                // null, the reward section is not touched here.
                state.uiModel.rewardSlider?.let { reward ->
                    fragment.bindRewardProducts(reward, state.uiModel.campaignName)
                }
            }
            is WeldeTorViewModel.WeldeTorUiState.FullWeldeTor -> {
                fragment.binding.weldeTorSwipeRefreshLayout.showContent()
                fragment.binding.weldeTorIncomplete.isVisible = false
                fragment.binding.weldeTorEmptyState.isVisible = false
                fragment.binding.weldeTorRedeemed.isVisible = false
                with(fragment.binding.weldeTorFull) {
                    val weldeTor = state.uiModel
                    // The QR and terms actions capture the full state, so they act on this card's
                    // data.
                    val onQrClicked = ShowQrCodeAction(fragment, state)
                    val onTermsClicked = ShowValidityTermsAction(fragment, state)
                    val onFeedbackClicked = WeldeTorReloadAction(fragment)
                    binding.fullWeldeTorHeaderImage.loadImage(
                        weldeTor.headerImageUrl,
                        placeholder = R.drawable.img_stamp_card_empty_header,
                    )
                    binding.fullWeldeTorContainer.contentDescription = weldeTor.stampCounterContentDescription
                    binding.fullWeldeTorTitle.text = weldeTor.stampCounterText
                    binding.fullWeldeTorTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(weldeTor.stampCounterTextSize),
                    )
                    binding.fullWeldeTorDescription.text = weldeTor.redeemUntil
                    binding.fullWeldeTorDescription.contentDescription = weldeTor.redeemUntilContentDescription
                    // Adds an accessibility click action to the QR view, labelled with
                    // `full_stamp_a11y_action`.
                    binding.fullWeldeTorQr.setAccessibilityDelegate(
                        ClickActionAccessibilityDelegate(binding.fullWeldeTorQr, R.string.full_stamp_a11y_action)
                    )
                    binding.fullWeldeTorQr.setQrCode(weldeTor.qrCodeImage)
                    // The click listener sits on the QR container, not on the QR view, so the
                    // whole container area triggers the action.
                    binding.fullWeldeTorQrContainer.setOnClickListener { onQrClicked() }
                    binding.fullWeldeTorTermsLink.setOnLinkClickListener(onTermsClicked)
                    binding.fullWeldeTorFeedback.setOnClickListener { onFeedbackClicked() }
                    binding.fullWeldeTorFeedback.isVisible = weldeTor.isFeedbackButtonVisible
                    if (weldeTor.wasShownBefore) {
                        // Already seen: show the full gauge without animating it
                        binding.fullWeldeTorProgress.percentage = 1f
                        binding.fullWeldeTorProgress.invalidate()
                    } else {
                        // On the first showing, the gauge fills to 100% while two XML-inflated
                        // animators drive this card through update listeners.
                        binding.fullWeldeTorProgress.animateTo(1f)
                        val gaugeAnimator =
                            AnimatorInflater.loadAnimator(context, R.animator.gauge_size_animator) as ValueAnimator
                        gaugeAnimator.addUpdateListener(WeldeTorScaleListener(this))
                        gaugeAnimator.start()
                        val pulseAnimator =
                            AnimatorInflater.loadAnimator(context, R.animator.pulse_alpha_animator) as ValueAnimator
                        pulseAnimator.addUpdateListener(WeldeTorAlphaListener(this))
                        pulseAnimator.start()
                        val interpolator = DecelerateInterpolator()
                        // Both glows share one decelerating interpolator and a duration of 1000
                        // ms, scaling to 1.3x and 1.5x, so the outer glow grows past the inner
                        // one.
                        binding.fullWeldeTorInnerGlow.animate().scaleX(1.3f).scaleY(1.3f).setDuration(1000L)
                            .setInterpolator(interpolator).start()
                        binding.fullWeldeTorOuterGlow.animate().scaleX(1.5f).scaleY(1.5f).setDuration(1000L)
                            .setInterpolator(interpolator).start()
                    }
                    val stampsAdapter = StampAdapter()
                    binding.fullWeldeTorStamps.adapter = stampsAdapter
                    stampsAdapter.submitList(weldeTor.stamps)
                    // Visibility is set after the adapter and animations are configured, so the
                    // card appears already populated.
                    isVisible = true
                }
                state.uiModel.rewardSlider?.let { reward ->
                    fragment.bindRewardProducts(reward, state.uiModel.campaignName)
                }

                if (state.uiModel.wasShownBefore) {
                    // Setting the minimum progress to 1 holds the animation at its end for a card
                    // that has already been seen.
                    fragment.binding.weldeTorAnimation.setMinProgress(1f)
                } else {
                    // The entrance animation is posted on the animation view with a 500 ms delay,
                    // so it starts after the card animations above have begun.
                    fragment.binding.weldeTorAnimation.postDelayed({ fragment.playEntranceAnimation() }, 500L)
                }
            }
            is WeldeTorViewModel.WeldeTorUiState.RedeemedWeldeTor -> {
                fragment.binding.weldeTorSwipeRefreshLayout.showContent()
                fragment.binding.weldeTorIncomplete.isVisible = false
                fragment.binding.weldeTorFull.isVisible = false
                fragment.binding.weldeTorEmptyState.isVisible = false
                // Only this branch hides the reward section explicitly, since a redeemed card
                // shows no reward products.
                fragment.binding.weldeTorRewardElreTra.isVisible = false
                with(fragment.binding.weldeTorRedeemed) {
                    val weldeTor = state.uiModel
                    val retry = WeldeTorRetryAction(fragment)
                    val dismiss = WeldeTorDismissAction(fragment)
                    binding.redeemedHeaderImage.loadImage(
                        weldeTor.headerImageUrl,
                        placeholder = R.drawable.img_stamp_card_empty_header,
                    )
                    // The main button runs the dismiss action, while the feedback button runs the
                    // retry action.
                    binding.redeemedButton.setOnClickListener { dismiss() }
                    binding.redeemedFeedback.setOnClickListener { retry() }
                    binding.redeemedFeedback.isVisible = weldeTor.isFeedbackButtonVisible
                    isVisible = true
                }
            }
            is WeldeTorViewModel.WeldeTorUiState.Empty -> {
                // Empty hides the swipe-refresh layout itself instead of the individual card
                // containers, then shows the empty view.
                fragment.binding.weldeTorSwipeRefreshLayout.isVisible = false
                fragment.binding.weldeTorEmptyState.isVisible = true
            }
            is WeldeTorViewModel.WeldeTorUiState.Failure -> {
                fragment.binding.weldeTorSwipeRefreshLayout.showContent()
                // `showContent` runs before `showError`; the error's retry action is a set-loading
                // action built from the fragment.
                fragment.binding.weldeTorSwipeRefreshLayout.showError(WeldeTorSetLoadingAction(fragment))
            }
        }
    }

}

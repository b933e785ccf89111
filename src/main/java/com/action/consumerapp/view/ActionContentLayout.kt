/*
 * Wraps a swipe-refresh layout with a loading animation overlay and a full-page error view, and
 * switches between loading, content and error states. Children declared in XML are moved into the
 * inner swipe-refresh layout, so screens declare their content as usual. showLoading hides the
 * content behind the animation. showContent stops the spinner, reveals the content and records the
 * current time on the inner layout, which later uses that time to decide whether to refresh on its
 * own.
 */
package com.action.consumerapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.action.consumerapp.R
import com.action.consumerapp.databinding.ViewActionSwipeRefreshBinding
import errorpage.FullPageErrorUiModel
import java.time.Instant

class ActionContentLayout(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    /**
     * addView below runs during this inflation, before binding is assigned, so a view attached
     * here must carry the action_swipe_refresh_layout id to take the super branch.
     */
    val binding = ViewActionSwipeRefreshBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        binding.swipeRefreshLayout.setOnRefreshListener(listener)
    }

    /**
     * Alias of setOnRefreshListener; passing null removes the listener.
     */
    fun setRefreshCallback(callback: SwipeRefreshLayout.OnRefreshListener?) = setOnRefreshListener(callback)

    /** Shows or hides the pull-to-refresh spinner. */
    fun startRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    fun stopRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Only the inner layout's enabled flag changes, which turns pull-to-refresh on or off; super
     * is not called, so this frame's own enabled state stays as it was.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.swipeRefreshLayout.setEnabled(enabled)
    }

    /**
     * The content becomes GONE rather than covered, and the error view is left as it is.
     */
    fun showLoading() {
        with(binding) {
            loadAnimationOverlay.visibility = View.VISIBLE
            loadingAnimation.visibility = View.VISIBLE
            swipeRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * Also stops any pull spinner and stamps now as lastRefreshTime, the value the swipe layout
     * compares against to refresh automatically after a whole hour.
     */
    fun showContent() {
        with(binding) {
            swipeRefreshLayout.isRefreshing = false
            loadAnimationOverlay.visibility = View.GONE
            loadingAnimation.visibility = View.GONE
            swipeRefreshLayout.visibility = View.VISIBLE
            swipeRefreshLayout.lastRefreshTime = Instant.now()
        }
    }

    /** The loading state under the names other screens use: show is [showLoading], hide and
     * hideLoading are [showContent]. */
    fun show() = showLoading()

    fun hide() = showContent()

    fun hideLoading() = showContent()

    /**
     * The retry callback hides the error and shows loading before it runs retryAction, so loading
     * stays visible until the caller calls showContent or showError again.
     */
    fun showError(retryAction: () -> Unit) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.showErrorPage(
            FullPageErrorUiModel(),
            true,
            null,
        ) {
            binding.errorView.visibility = View.GONE
            showLoading()
            retryAction.invoke()
        }
    }

    /**
     * XML children go into the inner swipe-refresh layout with their index and params; only the
     * view with the swipe layout's own id is added to this frame directly.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) =
        if (child.id == R.id.action_swipe_refresh_layout) {
            super.addView(child, index, params)
        } else {
            binding.swipeRefreshLayout.addView(child, index, params)
        }
}

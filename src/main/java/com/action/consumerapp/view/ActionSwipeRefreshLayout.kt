/*
 * Extends the swipe-refresh layout so it refreshes by itself once the last load is at least one
 * whole hour old. lastRefreshTime is saved in a Bundle as epoch millis, with -1 meaning no time is
 * known. On state restore, and each time the view becomes visible, an old enough time is cleared,
 * the spinner is shown and the stored listener is called. setOnRefreshListener keeps its own copy
 * of the listener for these calls.
 */
package com.action.consumerapp.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.shoppinglist3.getSavedSuperState
import java.time.Instant
import java.time.temporal.ChronoUnit

class ActionSwipeRefreshLayout(
    context: Context,
    attrs: AttributeSet?,
) : SwipeRefreshLayout(context, attrs) {

    /**
     * Null means no known load time, and then no automatic refresh happens.
     */
    @JvmField
    var lastRefreshTime: Instant? = null

    @JvmField
    var refreshListener: SwipeRefreshLayout.OnRefreshListener? = null

    @SuppressLint("MissingSuperCall")
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a Bundle like the one onSaveInstanceState writes is unpacked; any other state goes
        // straight to the base class.
        if (state is Bundle) {
            val lastTime = state.getLong(LAST_TIME_LOADED_KEY)
            // -1 is the marker written when no time was known.
            lastRefreshTime = if (lastTime == -1L) null else Instant.ofEpochMilli(lastTime)
            super.onRestoreInstanceState(state.getSavedSuperState(Parcelable::class.java))
            lastRefreshTime?.let {
                // HOURS.between counts whole hours: 59 minutes gives 0 and no refresh, 61 minutes
                // gives 1 and a refresh.
                if (ChronoUnit.HOURS.between(it, Instant.now()) > 0) {
                    // Cleared first, so the same old time cannot trigger a second refresh before
                    // new content stamps a fresh one.
                    lastRefreshTime = null
                    isRefreshing = true
                    refreshListener?.onRefresh()
                }
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
            putLong(LAST_TIME_LOADED_KEY, lastRefreshTime?.toEpochMilli() ?: -1L)
        }
    }

    /**
     * Same age check each time the view becomes visible, for example when the user returns to the
     * screen more than an hour later.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            lastRefreshTime?.let {
                if (ChronoUnit.HOURS.between(it, Instant.now()) > 0) {
                    lastRefreshTime = null
                    isRefreshing = true
                    refreshListener?.onRefresh()
                }
            }
        }
    }

    override fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        refreshListener = listener
        super.setOnRefreshListener(listener)
    }

    companion object {
        private const val LAST_TIME_LOADED_KEY = "lastTimeLoaded"
        private const val SUPER_STATE_KEY = "superState"
    }
}

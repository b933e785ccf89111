/*
 * Colors the status bar of the window that hosts this composable, whether a dialog or an activity.
 * It reapplies the color after every successful recomposition and picks dark icons for light
 * colors.
 */
package com.action.consumerapp.ui.effects

import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import statusbar.StatusBarScrim
import statusbar.WindowStatusBarColorizer

@Composable
fun SystemBarsColorEffect(color: Color) {
	val view = LocalView.current
	// Prefer the dialog's window, else walk the context chain up to the hosting activity
	val window: Window? = (view.parent as? DialogWindowProvider)?.window ?: run {
		var context = view.context
		var activityWindow: Window? = null
		// Strips ContextWrapper layers until an Activity appears; any other context ends the
		// search and leaves the window null.
		while (true) {
			when (context) {
				is Activity -> {
					activityWindow = context.window
					break
				}
				is ContextWrapper -> context = context.baseContext
				else -> break
			}
		}
		activityWindow
	}
	// The colorizer is built again only when the view or the resolved window changes.
	val statusBarColorizer = remember(view, window) { WindowStatusBarColorizer(view, window) }
	SideEffect {
		// Dark icons are used when luminance is above 0.5, so white (1.0) gets dark icons and
		// black (0.0) gets light ones; StatusBarScrim.darkenTransform is passed for the
		// light-content case.
		statusBarColorizer.setStatusBarColor(
			color = color,
			darkIcons = color.luminance() > 0.5f,
			transformColorForLightContent = StatusBarScrim.darkenTransform
		)
	}
}

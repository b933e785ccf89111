/*
 * Disposal handle for a DisposableEffect that removes the given observer from its lifecycle when
 * the effect leaves composition or its key changes.
 */
package com.action.consumerapp.ui.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class LifecycleObserverDisposable(
	private val lifecycle: Lifecycle,
	private val observer: LifecycleEventObserver
) : DisposableEffectResult {
	override fun dispose() {
		lifecycle.removeObserver(observer)
	}
}

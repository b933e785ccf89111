/*
 * Runs a callback each time the current lifecycle owner reaches RESUMED; the observer is
 * registered inside a DisposableEffect keyed on the owner and is removed again through
 * LifecycleObserverDisposable.
 */
package com.action.consumerapp.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun OnResumeEffect(block: () -> Unit) {
	val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
	val currentBlock = rememberUpdatedState(block)
	DisposableEffect(key1 = lifecycleOwner.value) {
		val observer = LifecycleEventObserver { _, event ->
			val state = event.targetState
			// A target state of RESUMED comes only from ON_RESUME; because addObserver replays
			// events up to the current state, an owner that is already resumed runs the block at
			// once.
			if (state == Lifecycle.State.RESUMED) {
				currentBlock.value()
			}
		}
		val lifecycle = lifecycleOwner.value.lifecycle
		lifecycle.addObserver(observer)
		LifecycleObserverDisposable(
			lifecycle = lifecycle,
			observer = observer
		)
	}
}

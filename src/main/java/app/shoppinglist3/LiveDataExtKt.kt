package app.shoppinglist3

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.util.FlagState
import app.util.SingleEventWithValue

/**
 * Observes [liveData] on the fragment's view lifecycle. Event wrappers are delivered only once.
 */
fun <T, L : LiveData<T>> Fragment.observeFragment(
        liveData: L,
        block: (T) -> Unit
) {
    // Tied to the view lifecycle, so observation ends when the view is destroyed, not the
    // fragment.
    liveData.observe(
            viewLifecycleOwner,
            LambdaObserver { o ->
                val currentValue = liveData.value
                // The handled flag is read from the LiveData's current value, not from the
                // delivered one.
                val shouldEmit = when (currentValue) {
                    is FlagState -> {
                        // Marked handled before delivery, so a later observer or a redelivery
                        // skips the same wrapper.
                        if (!currentValue.hasBeenHandled) {
                            currentValue.hasBeenHandled = true
                            true
                        } else {
                            false
                        }
                    }
                    is SingleEventWithValue<*> -> {
                        // Same one-time rule as FlagState, but marked once the block has run,
                        // since some blocks check the flag themselves.
                        !currentValue.hasBeenHandled
                    }
                    else -> true
                }
                if (shouldEmit) {
                    block(o)
                    (currentValue as? SingleEventWithValue<*>)?.hasBeenHandled = true
                }
            }
    )
}

/**
 * Uses this owner's lifecycle and applies no handled-flag filtering, so every delivery reaches
 * block.
 */
fun <T, L : LiveData<T>> LifecycleOwner.observeOwner(
        liveData: L,
        block: (T) -> Unit
) {
    liveData.observe(this, LambdaObserver(block))
}

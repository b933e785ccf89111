/*
 * Forwards a click on a home slider block to the listener.
 */
package listeners

import android.view.View
import app.home.state.HomeState
import elretra.ElreTraListener

/**
 * Click on a product slider's header: hands the slider to the listener. The number is the kind of
 * click the callers pass (1: slider header).
 */
class SliderItemClickListener(
    private val listener: ElreTraListener,
    private val kind: Int,
    private val slider: HomeState.Block.ElreTra,
) : View.OnClickListener {
    /**
     * The clicked view is ignored; only the slider given at construction reaches the listener.
     */
    override fun onClick(view: View) {
        listener.onSliderItemClick(slider)
    }
}

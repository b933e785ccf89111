/*
 * Click listener for the zoom screen's close button; it finishes the IxbeTorActivity passed to it.
 */
package app.ixbetor

import android.view.View
import com.action.consumerapp.feature.pdp.zoom.IxbeTorActivity

/**
 * The zoom screen's close button: closes the activity, which returns the last selected image.
 */
class ZoomCloseListener(private val kind: Int, private val activity: IxbeTorActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}

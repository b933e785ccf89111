/*
 * Each call sets the activity's result to RESULT_OK with the index under the selectedImageIndex
 * extra, replacing any earlier result.
 */
package app.ixbetor

import android.app.Activity
import android.content.Intent
import com.action.consumerapp.feature.pdp.zoom.IxbeTorActivity

class ZoomIndexCallback(private val activity: IxbeTorActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("selectedImageIndex", index))
    }
}

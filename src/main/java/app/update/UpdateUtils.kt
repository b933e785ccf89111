package app.update

import android.app.Activity
import activityutils.hideKeyboard

object UpdateUtils {
    @JvmStatic
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
}

/*
 * Accessibility delegate that gives the host view's click action a spoken label, read from the
 * string resource in labelRes, each time node info is built.
 */
package app.shoppinglist3

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView

class AccessibilityActionDelegate(view: ImageView, labelRes: Int) :
    View.AccessibilityDelegate() {
    val view: View = view
    val labelRes: Int

    init {
        this.labelRes = labelRes
    }

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
        // Super runs first so the standard actions and state are filled in before the labelled
        // click is added.
        super.onInitializeAccessibilityNodeInfo(host, info)

        val customClick = AccessibilityNodeInfo.AccessibilityAction(
            AccessibilityNodeInfo.ACTION_CLICK,
            view.context.getString(labelRes)
        )
        info.addAction(customClick)
    }
}

package app.start

import com.action.consumerapp.view.ActionContentLayout

/** Ends loading and pull-to-refresh and shows the content (the start screen's loading indicator). */
fun ActionContentLayout.hide() = showContent()

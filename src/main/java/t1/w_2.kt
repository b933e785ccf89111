package t1

/** R8 name of androidx.compose.ui.focus.FocusRequester. */
typealias w_2 = androidx.compose.ui.focus.FocusRequester

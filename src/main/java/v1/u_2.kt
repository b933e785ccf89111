package v1

/** R8 name of androidx.compose.ui.graphics.Color. */
typealias u_2 = androidx.compose.ui.graphics.Color

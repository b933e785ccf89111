package t0

/** R8 name of androidx.compose.foundation.layout.RowScope. */
typealias c1_2 = androidx.compose.foundation.layout.RowScope

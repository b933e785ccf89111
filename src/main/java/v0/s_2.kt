package v0

/** R8 name of androidx.compose.foundation.lazy.grid.LazyGridItemScope. */
typealias s_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope

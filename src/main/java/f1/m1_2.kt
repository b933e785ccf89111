package f1

/** R8 name of androidx.compose.runtime.MutableState. */
typealias m1_2<T> = androidx.compose.runtime.MutableState<T>

package y4

/** R8 name of androidx.navigation.NavArgs. */
typealias f = androidx.navigation.NavArgs

package y4

/** R8 name of androidx.navigation.NavHostController. */
typealias a0_2 = androidx.navigation.NavHostController

package y4

/** R8 name of androidx.navigation.NavDirections. */
typealias v_2 = androidx.navigation.NavDirections

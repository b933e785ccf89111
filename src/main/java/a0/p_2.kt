package a0

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** R8-merged static holder: unrelated library functions under one name; each member names its own. */
object p_2 {
    /** `listOf(element)` */
    @JvmStatic
    fun <T> L(element: T): List<T> = listOf(element)

    /** `listOf(*elements)` */
    @JvmStatic
    fun <T> M(vararg elements: T): List<T> = listOf(*elements)

    /** `SupervisorJob()` */
    @JvmStatic
    fun d(): CompletableJob = SupervisorJob()

    /** `NavHostFragment.findNavController(fragment)` */
    @JvmStatic
    fun y(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

package app.search4

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function object for onShouldShowBottomNavigation. Invoking it forwards the flag directly to the
 * bottom bar state holder.
 */
class BottomNavigationVisibilityFunction(receiver: ProductSearchViewModel) :
    FunctionReferenceImpl(
        1,
        receiver,
        ProductSearchViewModel::class.java,
        "onShouldShowBottomNavigation",
        "onShouldShowBottomNavigation(Z)V",
        0
    ),
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        (receiver as ProductSearchViewModel).bottomBarStateHolder.setBottomNavigationVisible(p1)
    }
}

/*
 * Passes each Boolean it receives to the bottom bar state holder's setVisible.
 */
package app.search4

class BottomNavigationVisibilityFunction(private val receiver: ProductSearchViewModel) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        (receiver as ProductSearchViewModel).bottomBarStateHolder.setVisible(p1)
    }
}

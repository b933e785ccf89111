/*
 * Maps the four animation states between their Int codes and their names, in both directions, by
 * position in one list.
 */
package app.product.model

/**
 * The shopping-list animation state of a product item, stored as an Int (1 to 4) in
 * ShoppingListInformationUiModel and written to a parcel by its name.
 */
object ShoppingListAnimationState {
    const val IN_SHOPPING_LIST = 1
    const val NOT_IN_SHOPPING_LIST = 2
    const val ANIMATING_ADD = 3
    const val ANIMATING_REMOVE = 4

    /**
     * The order must follow the constants: the name of code n sits at index n − 1.
     */
    private val names = listOf("IN_SHOPPING_LIST", "NOT_IN_SHOPPING_LIST", "ANIMATING_ADD", "ANIMATING_REMOVE")

    /** The name of [state], or "null" for a value outside 1 to 4. */
    fun animationStateName(state: Int): String = names.getOrNull(state - 1) ?: "null"

    fun animationStateNameOrThrow(state: Int): String =
        names.getOrNull(state - 1) ?: throw IllegalArgumentException("No animation state $state")

    /**
     * For example, "ANIMATING_ADD" is found at index 2 and gives 3. A null name throws
     * NullPointerException, and an unknown one throws IllegalArgumentException.
     */
    fun animationStateFromName(name: String?): Int {
        val index = names.indexOf(name ?: throw NullPointerException("Name is null"))
        require(index >= 0) { "No enum constant ShoppingListAnimationState.$name" }
        return index + 1
    }
}

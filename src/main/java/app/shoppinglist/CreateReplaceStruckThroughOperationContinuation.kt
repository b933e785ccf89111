/*
 * Delegates to the repository's createReplaceStruckThroughOperation, passing null for both of its
 * arguments.
 */
package app.shoppinglist

internal class CreateReplaceStruckThroughOperationContinuation(
    private val repository: LocalShoppingListRepository
) {
    suspend operator fun invoke() = repository.createReplaceStruckThroughOperation(null, null)
}

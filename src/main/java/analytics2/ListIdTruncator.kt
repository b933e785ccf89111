/*
 * Shortens a list id to its first 8 characters; shorter ids stay whole.
 */
package analytics2

internal object ListIdTruncator : (String) -> String {
    override operator fun invoke(listId: String) = listId.take(8)
}

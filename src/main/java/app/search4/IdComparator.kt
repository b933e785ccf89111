package app.search4

/** Two items are the same when their ids are equal. */
object IdComparator : (SearchListItem, SearchListItem) -> Boolean {
    /**
     * Only ids are compared, so items with other differing fields still count as the same.
     */
    override fun invoke(first: SearchListItem, second: SearchListItem): Boolean {
        return first.objectID == second.objectID
    }
}

/*
 * Gives list code one key per row, the Algolia objectID of its subject, to compare and key rows
 * by.
 */
package model

import com.algolia.search.model.ObjectID

/**
 * A list row known by the Algolia objectID of what it shows.
 */
interface Identifiable {
    val objectID: ObjectID
}

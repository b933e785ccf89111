/*
 * Carries one day's opening and closing times for a store.
 */
package app.store

data class OpeningTime(
    val opening: String?,
    val closing: String?,
    val closed: Boolean,
    val dayOfWeek: Int,
    val name: String?,
)

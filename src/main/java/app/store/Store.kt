/*
 * Describes one store by address parts, its OpeningTime list and click-and-collect flag.
 */
package app.store

data class Store(
    val id: String,
    val name: String,
    val street: String,
    val houseNumber: String?,
    val houseNumberAddition: String?,
    val postalCode: String,
    val city: String,
    val openingTimes: List<OpeningTime>,
    val clickAndCollectEnabled: Boolean,
)

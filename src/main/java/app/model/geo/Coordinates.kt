/*
 * Holds a latitude and longitude pair as single-precision floats, compared by value.
 */
package app.model.geo

data class Coordinates(
    val latitude: Float,
    val longitude: Float
)

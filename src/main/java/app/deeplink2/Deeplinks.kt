/*
 * Two path segments per locale; as a data class, it compares by value.
 */
package app.deeplink2

data class Deeplinks(
        val pribeVikPath: String,
        val myActionPath: String
)

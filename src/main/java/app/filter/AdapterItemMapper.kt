/*
 * Holds a ResourceProvider given at construction and declares no other members.
 */
package app.filter

import app.util.ResourceProvider

class AdapterItemMapper(
    private val resourceProvider: ResourceProvider
)

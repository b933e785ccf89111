/*
 * Wraps a ResourceProvider so it can be passed around as one holder object.
 */
package app.locale

import app.util.ResourceProvider

class ResourceHolder(
    val resourceProvider: ResourceProvider
)

/*
 * Holds the ResourceProvider that ProductDetailsUiModelMapper reads to resolve label strings.
 */
package productdetails

import app.util.ResourceProvider

class ProductDetailsLabelsUiModelMapper(val resourceProvider: ResourceProvider)

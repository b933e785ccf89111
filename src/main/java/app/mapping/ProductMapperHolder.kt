package app.mapping

import data.product.mapper.AlgoliaProductMapper

/**
 * Holds the AlgoliaProductMapper that ProductDtoMapper reads on every invoke.
 */
class ProductMapperHolder(
    val productMapper: AlgoliaProductMapper
)

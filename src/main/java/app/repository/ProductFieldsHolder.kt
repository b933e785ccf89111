/*
 * Holds a ProductFieldsMapper as its single public property.
 */
package app.repository

import app.mapper.ProductFieldsMapper

class ProductFieldsHolder(
        val productFieldsMapper: ProductFieldsMapper,
)

package app.mapping

/** The product model under the name some callers import. */
typealias Product = app.product.Product

package app.data.product.mapper

/** Takes no dependencies; the mapper module registers it through NoArgInstanceFactory. */
class ProductSummaryMapper

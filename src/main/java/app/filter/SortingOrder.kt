package app.filter

/** The order of a price sort option, under the name the filter items use. */
typealias SortingOrder = app.sort.ProductFilter.SortValue

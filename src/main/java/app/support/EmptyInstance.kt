package app.support

/**
 * The marker that ends a list which loads more on scrolling: it is no list model, so an adapter
 * shows it as its loading row.
 */
val EMPTY_INSTANCE = Any()

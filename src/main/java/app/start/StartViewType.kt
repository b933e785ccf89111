/*
 * Lists the home screen's row kinds in a fixed order.
 */
package app.start

/**
 * The home list's row kinds; StartAdapter uses the ordinal as the RecyclerView view type.
 */
enum class StartViewType {
    /**
     * WELCOME is view type 0.
     */
    WELCOME,
    PAGE_TEASER,
    PRODUCT_SLIDER,
    BANNER,
    THEME_SLIDER,
    SEEN_BY_YOU,
    CATEGORY_PICKER,
    COMPOSE_SECTION,
}

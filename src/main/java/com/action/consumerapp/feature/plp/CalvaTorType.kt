/*
 * Kinds of product list; @Keep stops code shrinkers from removing or renaming these constants.
 */
package com.action.consumerapp.feature.plp

import androidx.annotation.Keep

@Keep
enum class CalvaTorType {
    NEW_PRODUCTS,
    CATEGORY,
    SUBCATEGORY,
    SEARCH_RESULTS
}

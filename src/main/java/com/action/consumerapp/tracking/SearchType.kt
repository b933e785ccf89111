/*
 * Kinds of search, each holding its human-readable label in type.
 */
package com.action.consumerapp.tracking

import androidx.annotation.Keep

@Keep
enum class SearchType(val type: String) {
	PREVIOUSLY_SEARCHED("Previously searched"),
	SUGGESTED_SEARCH("Suggested search"),
	MANUAL_SEARCH("Manual search"),
	PRECONFIGURED("Preconfigured")
}

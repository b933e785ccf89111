/*
 * Tracking components, each with the label reported for it; the labels mix casing and separators,
 * so use componentName rather than name.
 */
package com.action.consumerapp.tracking

import androidx.annotation.Keep

@Keep
enum class Component(val componentName: String) {
	WELCOME("Welcome"),
	ADD_TO_SHOPPING_LIST("add_to_shopping_list"),
	SEARCH_WINDOW("Search window"),
	SEARCH_LISTER("Search lister"),
	CATEGORY_PICKER("category_picker"),
	FAVORITE_STORE("FavouriteStore"),
	SCRATCH_AND_WIN_ENTRY("ScratchAndWinEntry"),
}

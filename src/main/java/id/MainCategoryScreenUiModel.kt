/*
 * Holds the screen's content: the header category and its subcategories, shown in list order.
 */
package id

import com.action.consumerapp.ui.products.category.MainCategoryUiModel

data class MainCategoryScreenUiModel(
    val mainCategory: MainCategoryUiModel,
    val subcategories: List<SubCategoryUiModel>
)

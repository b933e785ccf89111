/*
 * Adapts the fragment into a composable lambda. It renders MainCategoryScreen for the category in
 * the fragment's arguments and turns its callbacks into navigation on the fragment's
 * NavController.
 */
package app.maincategory

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.action.consumerapp.feature.plp.CalvaTorType
import com.action.consumerapp.feature.products.category.MainCategoryFragment

class MainCategoryContentComposable(
    private val fragment: MainCategoryFragment,
) : @Composable () -> Unit {
    /**
     * A main category click opens the paged destination with CATEGORY and the category title. A
     * sub-category click uses SUBCATEGORY with the sub-category title and passes the parent title
     * as category.
     */
    @Composable
    override fun invoke() = MainCategoryScreen(
        mainCategory = fragment.args.category,
        onMainCategoryClick = {
            val categoryTitle = fragment.args.category.title
            fragment.findNavController().navigate(
                CalvaTorNavigation.pagedCalvaTorAction(
                    calvaTorType = CalvaTorType.CATEGORY, title = categoryTitle
                )
            )
        }, onSubCategoryClick = { subCategory ->
            val subCategoryTitle = subCategory.title
            val categoryTitle = fragment.args.category.title
            fragment.findNavController().navigate(
                CalvaTorNavigation.pagedCalvaTorAction(
                    calvaTorType = CalvaTorType.SUBCATEGORY,
                    title = subCategoryTitle,
                    category = categoryTitle,
                ),
            )
        }) {
        // This trailing lambda fills onNavigateUp and pops back one destination.
        fragment.findNavController().navigateUp()
    }
}

/*
 * Rebuilds the stored list of selected category titles when one title is selected or deselected,
 * and passes the new list to the repository's search.
 */
package app.domain

import categorypicker.CategoryPickerRepository
import app.util.AppUtils
import com.action.consumerapp.domain.exception.SearchFailedException

class SelectedCategoryUseCase(
    private val categoryPickerRepository: CategoryPickerRepository
){

    @Throws(SearchFailedException::class)
    suspend fun update(title: String, isSelected: Boolean) {
        if (isSelected) {
            // Selecting puts the title first, keeps only the first copy of each title, and caps
            // the list at three: stored [A, B, C] plus B gives [B, A, C], and plus D gives [D, A,
            // B].
            val topThreeTitles = AppUtils
                .getStringList(categoryPickerRepository.preferenceStorage.preferences, "selected_category_titles")
                .toMutableList()
                .apply {
                    add(0, title)
                }
                .distinct()
                .take(3)

            categoryPickerRepository.performSearch(topThreeTitles)
        } else {
            // Deselecting applies no cap of three.
            val updatedList = AppUtils
                .getStringList(categoryPickerRepository.preferenceStorage.preferences, "selected_category_titles")
                .toMutableList()
                .apply {
                    // Only the first matching entry is removed, and a title that is not in the
                    // list leaves it unchanged.
                    remove(title)
                }
            categoryPickerRepository.performSearch(updatedList)
        }
    }

}

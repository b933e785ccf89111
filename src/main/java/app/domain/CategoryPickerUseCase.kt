/*
 * Holds a category picker repository and defines no behaviour of its own.
 */
package app.domain

import categorypicker.CategoryPickerRepository

class CategoryPickerUseCase(
    val categoryPickerRepository: CategoryPickerRepository
) {
}

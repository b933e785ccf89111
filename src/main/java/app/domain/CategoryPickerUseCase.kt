package app.domain

import categorypicker.CategoryPickerRepository

class CategoryPickerUseCase(
    private val categoryPickerRepository: CategoryPickerRepository
) {
}

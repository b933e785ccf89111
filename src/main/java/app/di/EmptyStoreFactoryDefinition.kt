package app.di

import app.categorypicker.CategoryPickerCategoryMapper
import vt.a_2
import yt.h_2

class EmptyStoreFactoryDefinition : Function2<h_2, a_2, CategoryPickerCategoryMapper> {
    override fun invoke(p1: h_2, p2: a_2): CategoryPickerCategoryMapper {
        // Takes no dependencies, so every call builds a new mapper.
        return CategoryPickerCategoryMapper()
    }
}

/*
 * Despite the Store name, returns a new CategoryPickerCategoryMapper, which takes no dependencies,
 * so neither the scope nor the parameters are read.
 */
package app.di

import app.categorypicker.CategoryPickerCategoryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmptyStoreFactoryDefinition : Function2<Scope, ParametersHolder, CategoryPickerCategoryMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CategoryPickerCategoryMapper {
        return CategoryPickerCategoryMapper()
    }
}

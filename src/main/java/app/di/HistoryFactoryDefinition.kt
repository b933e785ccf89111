/*
 * Returns a new MainCategoryUiModelMapper on each invoke; the mapper needs no dependencies, so the
 * scope and parameters go unused.
 */
package app.di

import app.maincategory.MainCategoryUiModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HistoryFactoryDefinition : Function2<Scope, ParametersHolder, MainCategoryUiModelMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MainCategoryUiModelMapper {
        return MainCategoryUiModelMapper()
    }
}

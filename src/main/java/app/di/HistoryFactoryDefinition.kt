package app.di

import app.maincategory.MainCategoryUiModelMapper
import vt.a_2
import yt.h_2

class HistoryFactoryDefinition : Function2<h_2, a_2, MainCategoryUiModelMapper> {
    override fun invoke(p1: h_2, p2: a_2): MainCategoryUiModelMapper {
        // Takes no dependencies, so each call builds a new MainCategoryUiModelMapper.
        return MainCategoryUiModelMapper()
    }
}

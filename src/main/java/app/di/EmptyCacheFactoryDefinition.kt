package app.di

import app.categorypicker.EmptyCache
import vt.a_2
import yt.h_2

class EmptyCacheFactoryDefinition : Function2<h_2, a_2, EmptyCache> {
    override fun invoke(p1: h_2, p2: a_2): EmptyCache {
        // Takes no dependencies, so every call constructs a new EmptyCache.
        return EmptyCache()
    }
}

package app.di

import app.categorypicker.EmptyRepository
import vt.a_2
import yt.h_2

class EmptyRepositoryFactoryDefinition : Function2<h_2, a_2, EmptyRepository> {
    override fun invoke(p1: h_2, p2: a_2): EmptyRepository {
        // Takes no dependencies, so each call creates a new EmptyRepository.
        return EmptyRepository()
    }
}

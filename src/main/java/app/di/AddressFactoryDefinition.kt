package app.di

import app.domain.loyalty.ScratchcardRepository
import scratchcard.ScratchcardRepositoryHolder
import vt.a_2
import yt.h_2

class AddressFactoryDefinition : Function2<h_2, a_2, ScratchcardRepositoryHolder> {
    override fun invoke(p1: h_2, p2: a_2): ScratchcardRepositoryHolder {
        // ScratchcardRepositoryHolder wraps the loyalty ScratchcardRepository. p2 is never read.
        return ScratchcardRepositoryHolder(scratchcardRepository = p1.a(null, ScratchcardRepository::class, null))
    }
}

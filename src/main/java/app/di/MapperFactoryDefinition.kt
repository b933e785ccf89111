package app.di

import app.mapping.LoyaltyCardMapper
import app.mapping.ProfileMapper
import vt.a_2
import yt.h_2

class MapperFactoryDefinition : Function2<h_2, a_2, ProfileMapper> {
    override fun invoke(p1: h_2, p2: a_2): ProfileMapper {
        // ProfileMapper depends only on LoyaltyCardMapper. p2 is never read.
        return ProfileMapper(
            loyaltyCardMapper = p1.a(null, LoyaltyCardMapper::class, null),
        )
    }
}

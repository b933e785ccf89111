package app.di

import app.profile.LocalProfileUiModelMapper
import app.profile.ProfileResultMapper
import app.profile.ProfileUiModelMapper
import vt.a_2
import yt.h_2

class ProfileFactoryDefinition : Function2<h_2, a_2, ProfileResultMapper> {
    override fun invoke(p1: h_2, p2: a_2): ProfileResultMapper {
        // Gives ProfileResultMapper both the profile mapper and the local profile mapper. p2 is
        // never read.
        return ProfileResultMapper(
            profileUiModelMapper = p1.a(null, ProfileUiModelMapper::class, null),
            localProfileUiModelMapper = p1.a(null, LocalProfileUiModelMapper::class, null),
        )
    }
}

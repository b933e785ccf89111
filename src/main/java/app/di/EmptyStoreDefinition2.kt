package app.di

import app.mapping.LoyaltyCardMapper
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds LoyaltyCardMapper with no dependencies, as a new instance on every invoke.
 */
class EmptyStoreDefinition2 : n_2(2), Function2<h_2, a_2, LoyaltyCardMapper> {
    override fun invoke(scope: h_2, parameters: a_2): LoyaltyCardMapper {
        return LoyaltyCardMapper()
    }
}

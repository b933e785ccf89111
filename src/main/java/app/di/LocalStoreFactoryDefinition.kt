package app.di

import geocoding.GeocodingRepository
import geocoding2.GeocodingHolder
import vt.a_2
import yt.h_2

class LocalStoreFactoryDefinition : Function2<h_2, a_2, GeocodingHolder> {
    override fun invoke(p1: h_2, p2: a_2): GeocodingHolder {
        // GeocodingHolder wraps GeocodingRepository. p2 is unused.
        return GeocodingHolder(geocodingRepository = p1.a(null, GeocodingRepository::class, null))
    }
}

package app.di

import app.barcode.BarcodeBitmapFactory
import app.util.ResourceProvider
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds BarcodeBitmapFactory. The supertypes are listed in reverse order, which Kotlin treats the
 * same.
 */
class ProductLocalSourceDefinition : Function2<h_2, a_2, BarcodeBitmapFactory>,
    n_2(2) {
    override fun invoke(scope: h_2, parameters: a_2): BarcodeBitmapFactory {
        return BarcodeBitmapFactory(scope.a(null, ResourceProvider::class, null) as ResourceProvider)
    }
}

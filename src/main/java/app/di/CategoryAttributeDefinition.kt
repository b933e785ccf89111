package app.di

import com.algolia.search.model.Attribute
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Single object that always returns an Attribute named "category", ignoring scope and parameters.
 */
object CategoryAttributeDefinition : n_2(2), Function2<h_2, a_2, Attribute> {
    override fun invoke(scope: h_2, parameters: a_2): Attribute {
        return Attribute("category")
    }
}

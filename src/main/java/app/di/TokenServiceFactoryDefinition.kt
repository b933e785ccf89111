package app.di

import app.preferences.ShoppingListHowToMigration
import app.shoppinglist.usecase.ShoppingListSettings
import vt.a_2
import yt.h_2

object TokenServiceFactoryDefinition : Function2<h_2, a_2, ShoppingListSettings> {
    override fun invoke(p1: h_2, p2: a_2): ShoppingListSettings {
        // Takes the same single how-to migration dependency as ShoppingListConfig. p2 is not read.
        return ShoppingListSettings(
            shoppingListPreferences = p1.a(null, ShoppingListHowToMigration::class, null),
        )
    }
}

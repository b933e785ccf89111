package app.di

import app.preferences.ShoppingListHowToMigration
import app.shoppinglist.usecase.ShoppingListConfig
import vt.a_2
import yt.h_2

object DeviceTokenFactoryDefinition : Function2<h_2, a_2, ShoppingListConfig> {
    override fun invoke(p1: h_2, p2: a_2): ShoppingListConfig {
        // ShoppingListConfig needs only the how-to migration preference. p2 is not read.
        return ShoppingListConfig(
            shoppingListPreferences = p1.a(null, ShoppingListHowToMigration::class, null),
        )
    }
}

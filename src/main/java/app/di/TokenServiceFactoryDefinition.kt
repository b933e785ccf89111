/*
 * Creates ShoppingListSettings with the scope's ShoppingListHowToMigration passed as
 * shoppingListPreferences, the same dependency DeviceTokenFactoryDefinition feeds into
 * ShoppingListConfig; p2 is unused.
 */
package app.di

import app.preferences.ShoppingListHowToMigration
import app.shoppinglist.usecase.ShoppingListSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TokenServiceFactoryDefinition : Function2<Scope, ParametersHolder, ShoppingListSettings> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ShoppingListSettings {
        return ShoppingListSettings(
            shoppingListPreferences = p1.get<ShoppingListHowToMigration>(),
        )
    }
}

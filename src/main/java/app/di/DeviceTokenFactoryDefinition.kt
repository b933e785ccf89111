/*
 * Creates a ShoppingListConfig with the scope's ShoppingListHowToMigration passed as
 * shoppingListPreferences; TokenServiceFactoryDefinition builds ShoppingListSettings from the same
 * dependency.
 */
package app.di

import app.preferences.ShoppingListHowToMigration
import app.shoppinglist.usecase.ShoppingListConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceTokenFactoryDefinition : Function2<Scope, ParametersHolder, ShoppingListConfig> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ShoppingListConfig {
        return ShoppingListConfig(
            shoppingListPreferences = p1.get<ShoppingListHowToMigration>(),
        )
    }
}

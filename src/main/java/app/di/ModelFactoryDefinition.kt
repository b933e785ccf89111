/*
 * Creates an UpdateStruckThroughUseCase on each factory call from a LocalShoppingListRepository
 * resolved through InstanceResolver and the ShoppingListMutator. The mutator is a single in
 * AppModule2, so every use case built here shares one mutator while the use case itself is new
 * each time.
 */
package app.di

import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import app.shoppinglist.usecase.UpdateStruckThroughUseCase
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ModelFactoryDefinition : Function2<Scope, ParametersHolder, UpdateStruckThroughUseCase> {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): UpdateStruckThroughUseCase =
        UpdateStruckThroughUseCase(
            InstanceResolver.resolve(`$this$factory`, "\$this\$factory", it, "it", LocalShoppingListRepository::class.java, null, null) as LocalShoppingListRepository,
            `$this$factory`.get<ShoppingListMutator>()
        )
}

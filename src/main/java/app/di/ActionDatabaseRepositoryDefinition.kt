/*
 * Builds a LocalShoppingListRepository from four values resolved out of the Koin scope: the
 * ActionDatabase, the topic and subscription DAOs, and the AuthenticationRepository.
 */
package app.di

import app.data.local.SubscriptionDao
import app.data.local.TopicDao
import app.repository.AuthenticationRepository
import app.shoppinglist.LocalShoppingListRepository
import com.action.consumerapp.data.datasource.local.database.ActionDatabase
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class ActionDatabaseRepositoryDefinition : n_2(2), Function2<Scope, ParametersHolder, LocalShoppingListRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalShoppingListRepository {
        val actionDatabase = scope.get<ActionDatabase>()
        val topicDao =
            scope.get<TopicDao>()
        val subscriptionDao =
            scope.get<SubscriptionDao>()
        val authenticationRepository = scope.get<AuthenticationRepository>()
        // Arguments follow the constructor's positional order. The parameters holder is never
        // read, so each build depends only on what the scope holds.
        return LocalShoppingListRepository(actionDatabase, topicDao, subscriptionDao, authenticationRepository)
    }
}

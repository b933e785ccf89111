/*
 * Resolves ActionDatabase from the scope and returns its primaryDao() typed as Any, so the DAO
 * comes from whatever ActionDatabase the scope supplies.
 */
package app.di

import com.action.consumerapp.data.datasource.local.database.ActionDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActionDatabaseDaoSingletonDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val db = p1.get<ActionDatabase>()
        return db.primaryDao()
    }
}

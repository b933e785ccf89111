/*
 * Creates or reuses the ActionDatabase named "action-db". invoke reads the shared
 * ActionDatabase.database field and builds a new database only when that field is null, then
 * stores the result back into the field so later calls, and any other code reading it, get the
 * same object. The build chains four migrations covering versions 1 through 5.
 */
package app.di

import app.data.migrations.Migration1To2
import app.data.migrations.Migration2To3
import app.data.migrations.Migration3To4
import app.data.migrations.Migration4To5
import com.action.consumerapp.data.datasource.local.database.ActionDatabase
import h5.a
import h5.b
import h5.v_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActionDatabaseSingletonDefinition : Function2<Scope, ParametersHolder, ActionDatabase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ActionDatabase {
        val context = c1.b4_2.m(p1)
        var database = ActionDatabase.database
        // Reuses the database cached in ActionDatabase, so later calls return that same instance.
        if (database == null) {
            synchronized(ActionDatabase::class) {
                // Built from applicationContext, with the migrations passed in ascending order,
                // 1→2 through 4→5, one per version step.
                database = v_2.a(context.applicationContext, ActionDatabase::class.java, "action-db")
                    .a(
                        Migration1To2.MIGRATION_1_2,
                        Migration2To3.MIGRATION_2_3,
                        Migration3To4.MIGRATION_3_4,
                        Migration4To5.MIGRATION_4_5
                    ).b()
                ActionDatabase.database = database
            }
        }
        // The !! throws NullPointerException if database is still null at this point.
        return database!!
    }
}

/*
 * Sets isSyncing back to 0 on every operation row currently at 1, so
 * ShoppingListDaoImpl2.getAllSubscriptions, which reads only rows with isSyncing = 0, returns them
 * again.
 */
package app.data.local;

import androidx.room.SharedSQLiteStatement;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

public final class ResetSyncingOperationsQuery extends SharedSQLiteStatement {
    public ResetSyncingOperationsQuery(ActionDatabase actionDatabase) {
        super(actionDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE shopping_list_operation SET isSyncing = 0 WHERE isSyncing = 1";
    }
}

/*
 * Empties shopping_list_operation in one statement; ShoppingListDaoImpl2.clearAllSubscriptions
 * acquires it, runs it inside a transaction and releases it after that transaction ends.
 */
package app.data.local;

import androidx.room.SharedSQLiteStatement;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

public final class DeleteAllOperationsQuery extends SharedSQLiteStatement {
    public DeleteAllOperationsQuery(ActionDatabase actionDatabase) {
        super(actionDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM shopping_list_operation";
    }
}

/*
 * Deletes every row of shopping_list_item through a reusable Room statement, so each acquire and
 * release reuses one compiled statement instead of recompiling it.
 */
package app.data.local;

import androidx.room.SharedSQLiteStatement;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

public final class DeleteAllItemsQuery extends SharedSQLiteStatement {
    public DeleteAllItemsQuery(ActionDatabase actionDatabase) {
        super(actionDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM shopping_list_item";
    }
}

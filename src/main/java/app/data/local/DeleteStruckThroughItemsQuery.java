/*
 * Deletes only shopping list items whose isStruckThrough column equals 1; the item adapters store
 * that flag as 1 or 0, so rows stored with 0 or NULL remain.
 */
package app.data.local;

import androidx.room.SharedSQLiteStatement;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

public final class DeleteStruckThroughItemsQuery extends SharedSQLiteStatement {
    public DeleteStruckThroughItemsQuery(ActionDatabase actionDatabase) {
        super(actionDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM shopping_list_item WHERE isStruckThrough = 1";
    }
}

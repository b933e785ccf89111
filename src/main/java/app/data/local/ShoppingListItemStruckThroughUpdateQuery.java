/*
 * Sets isStruckThrough on every item row with the given productCode; placeholder 1 is the new
 * flag, which the item adapters store as 1 or 0 and DeleteStruckThroughItemsQuery removes only at
 * 1.
 */
package app.data.local;

import androidx.room.SharedSQLiteStatement;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

public final class ShoppingListItemStruckThroughUpdateQuery extends SharedSQLiteStatement {
    public ShoppingListItemStruckThroughUpdateQuery(ActionDatabase actionDatabase) {
        super(actionDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE shopping_list_item SET isStruckThrough = ? WHERE productCode = ?";
    }
}

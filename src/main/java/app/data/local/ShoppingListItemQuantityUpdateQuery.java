/*
 * Sets quantity on every shopping_list_item row whose productCode equals the second argument;
 * placeholder 1 takes the new quantity, and several rows sharing a code all change.
 */
package app.data.local;

import androidx.room.SharedSQLiteStatement;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

public final class ShoppingListItemQuantityUpdateQuery extends SharedSQLiteStatement {
    public ShoppingListItemQuantityUpdateQuery(ActionDatabase actionDatabase) {
        super(actionDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE shopping_list_item SET quantity = ? WHERE productCode = ?";
    }
}

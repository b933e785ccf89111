/*
 * Rewrites shopping_list_operation rows matched by id. bind fills the eight SET placeholders in
 * the order of createQuery, then binds the id again for the WHERE clause. UpdateOperationsCallable
 * hands it a list through handleMultiple, so each model becomes one UPDATE, and a model whose id
 * has no row updates nothing.
 */
package app.data.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.shoppinglist2.ShoppingListOperationDataModel;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

public final class ShoppingListOperationUpdateAdapter extends EntityDeletionOrUpdateAdapter<ShoppingListOperationDataModel> {
    public ShoppingListOperationUpdateAdapter(ActionDatabase actionDatabase) {
        super(actionDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ShoppingListOperationDataModel shoppingListOperationDataModel) {
        ShoppingListOperationDataModel shoppingListOperationDataModel2 = shoppingListOperationDataModel;
        // Bound here as the new id and again at index 9 as the match, so the row keeps its id.
        supportSQLiteStatement.bindLong(1, shoppingListOperationDataModel2.id);
        String str = shoppingListOperationDataModel2.operation;
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        supportSQLiteStatement.bindLong(3, shoppingListOperationDataModel2.rank);
        String str2 = shoppingListOperationDataModel2.productCode;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str2);
        }
        Integer quantity = shoppingListOperationDataModel2.quantity;
        if (quantity == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, quantity.intValue());
        }
        Boolean bool = shoppingListOperationDataModel2.isStruckThrough;
        // Tri-state flag: true is 1, false 0 and null NULL, matching what getAllSubscriptions
        // decodes.
        Integer struckThrough = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
        if (struckThrough == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, struckThrough.intValue());
        }
        // Writing isSyncing as 1 hides the row from getAllSubscriptions until
        // ResetSyncingOperationsQuery sets it back to 0.
        supportSQLiteStatement.bindLong(7, shoppingListOperationDataModel2.isSyncing ? 1L : 0L);
        Integer num = shoppingListOperationDataModel2.from;
        if (num == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, num.intValue());
        }
        // Index 9 is the WHERE `id` = ? match.
        supportSQLiteStatement.bindLong(9, shoppingListOperationDataModel2.id);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE OR ABORT `shopping_list_operation` SET `id` = ?,`operation` = ?,`rank` = ?,`productCode` = ?,`quantity` = ?,`isStruckThrough` = ?,`isSyncing` = ?,`from` = ? WHERE `id` = ?";
    }
}

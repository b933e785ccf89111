/*
 * Deletes shopping_list_operation rows one model at a time by id;
 * ShoppingListDaoImpl2.deleteSubscriptions passes a list to handleMultiple, which runs this DELETE
 * once per model inside that method's transaction.
 */
package app.data.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.shoppinglist2.ShoppingListOperationDataModel;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

public final class ShoppingListOperationDeletionAdapter extends EntityDeletionOrUpdateAdapter<ShoppingListOperationDataModel> {
    public ShoppingListOperationDeletionAdapter(ActionDatabase actionDatabase) {
        super(actionDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ShoppingListOperationDataModel shoppingListOperationDataModel) {
        // Only the id is bound, so an id with no row deletes nothing.
        supportSQLiteStatement.bindLong(1, shoppingListOperationDataModel.id);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `shopping_list_operation` WHERE `id` = ?";
    }
}

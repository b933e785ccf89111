/*
 * Inserts ShoppingListOperationDataModel rows into shopping_list_operation. bind fills eight
 * placeholders in the column order of createQuery, turning absent values into NULL so the optional
 * fields keep their null meaning. ShoppingListDaoImpl2 uses it both for single inserts that return
 * the row id and for list inserts.
 */
package app.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.shoppinglist2.ShoppingListOperationDataModel;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

public final class ShoppingListOperationInsertionAdapter extends EntityInsertionAdapter<ShoppingListOperationDataModel> {
    public ShoppingListOperationInsertionAdapter(ActionDatabase actionDatabase) {
        super(actionDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ShoppingListOperationDataModel shoppingListOperationDataModel) {
        ShoppingListOperationDataModel shoppingListOperationDataModel2 = shoppingListOperationDataModel;
        // Feeds nullif(?, 0), so an id of 0 reaches the table as NULL and the id is left to the
        // database.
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
        // Three states survive: true binds 1, false binds 0 and null binds NULL, which
        // getAllSubscriptions reads back as null.
        Integer struckThrough = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
        if (struckThrough == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, struckThrough.intValue());
        }
        // isSyncing is never NULL; getAllSubscriptions returns only rows whose value bound here is
        // 0.
        supportSQLiteStatement.bindLong(7, shoppingListOperationDataModel2.isSyncing ? 1L : 0L);
        Integer num = shoppingListOperationDataModel2.from;
        if (num == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, num.intValue());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT: a duplicate id throws, and the caller's transaction then rolls back.
        return "INSERT OR ABORT INTO `shopping_list_operation` (`id`,`operation`,`rank`,`productCode`,`quantity`,`isStruckThrough`,`isSyncing`,`from`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}

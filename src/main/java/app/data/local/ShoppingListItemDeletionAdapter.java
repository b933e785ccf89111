/*
 * Deletes one shopping_list_item row per model, matching by id only; bind fills the single
 * placeholder, so every other field of the model is ignored and an id with no row deletes nothing.
 */
package app.data.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.shoppinglist2.ShoppingListItemDataModel;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

public final class ShoppingListItemDeletionAdapter extends EntityDeletionOrUpdateAdapter<ShoppingListItemDataModel> {
    public ShoppingListItemDeletionAdapter(ActionDatabase actionDatabase) {
        super(actionDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ShoppingListItemDataModel shoppingListItemDataModel) {
        // Index 1 is the only placeholder in the DELETE.
        supportSQLiteStatement.bindLong(1, shoppingListItemDataModel.id);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `shopping_list_item` WHERE `id` = ?";
    }
}

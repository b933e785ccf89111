/*
 * Rewrites an existing shopping_list_item row from a model, matching the row by its id. bind fills
 * twenty SET placeholders in the column order of createQuery and then a twenty-first for the WHERE
 * clause, converting booleans to 1 or 0, absent strings to NULL and prices to plain decimal text.
 * Room's EntityDeletionOrUpdateAdapter calls bind and runs the UPDATE for each model it is handed,
 * and a model whose id matches no row changes nothing.
 */
package app.data.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.measurement.api.SearcherProvider;
import app.shoppinglist2.ShoppingListItemDataModel;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

import java.math.BigDecimal;

public final class ShoppingListItemUpdateAdapter extends EntityDeletionOrUpdateAdapter<ShoppingListItemDataModel> {
    /**
     * Used only to reach its __converters object before each price is written; the conversion
     * itself is done inline in bind.
     */
    public final ShoppingListDaoImpl converters;

    public ShoppingListItemUpdateAdapter(ShoppingListDaoImpl converters, ActionDatabase actionDatabase) {
        super(actionDatabase);
        this.converters = converters;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ShoppingListItemDataModel shoppingListItemDataModel) {
        // The id is bound here as the new value and again at index 21 as the match, so an update
        // never moves a row to a different id.
        supportSQLiteStatement.bindLong(1, shoppingListItemDataModel.id);
        supportSQLiteStatement.bindLong(2, shoppingListItemDataModel.quantity);
        // true becomes 1 and false 0, so the isStruckThrough = 1 test in
        // DeleteStruckThroughItemsQuery sees items struck through this way.
        supportSQLiteStatement.bindLong(3, shoppingListItemDataModel.isStruckThrough ? 1L : 0L);
        String str = shoppingListItemDataModel.productId;
        // An absent string binds NULL rather than passing null to bindString; every nullable
        // column below repeats this.
        if (str == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str);
        }
        String str2 = shoppingListItemDataModel.productCode;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str2);
        }
        String str3 = shoppingListItemDataModel.title;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, str3);
        }
        String str4 = shoppingListItemDataModel.subtitle;
        if (str4 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, str4);
        }
        String str5 = shoppingListItemDataModel.imageUrl;
        if (str5 == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, str5);
        }
        String str6 = shoppingListItemDataModel.productUrl;
        if (str6 == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, str6);
        }
        SearcherProvider searcherProvider = this.converters.__converters;
        BigDecimal bigDecimal = shoppingListItemDataModel.price;
        // getClass() throws NullPointerException here if __converters is null, before the price is
        // bound.
        searcherProvider.getClass();
        // A price of 1.2E+1 is written as "12" and 0.50 as "0.50": toPlainString avoids exponent
        // notation and keeps the scale in the text.
        String plainString = bigDecimal != null ? bigDecimal.toPlainString() : null;
        if (plainString == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, plainString);
        }
        SearcherProvider searcherProvider2 = this.converters.__converters;
        BigDecimal bigDecimal2 = shoppingListItemDataModel.originalPrice;
        searcherProvider2.getClass();
        String plainString2 = bigDecimal2 != null ? bigDecimal2.toPlainString() : null;
        if (plainString2 == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, plainString2);
        }
        String str7 = shoppingListItemDataModel.currency;
        if (str7 == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, str7);
        }
        String str8 = shoppingListItemDataModel.pricePerQuantity;
        if (str8 == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, str8);
        }
        // The four flags use the same 1 or 0 encoding.
        supportSQLiteStatement.bindLong(14, shoppingListItemDataModel.isDeal ? 1L : 0L);
        supportSQLiteStatement.bindLong(15, shoppingListItemDataModel.isNew ? 1L : 0L);
        supportSQLiteStatement.bindLong(16, shoppingListItemDataModel.hasWarning ? 1L : 0L);
        supportSQLiteStatement.bindLong(17, shoppingListItemDataModel.isAvailable ? 1L : 0L);
        String str9 = shoppingListItemDataModel.category;
        if (str9 == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, str9);
        }
        String str10 = shoppingListItemDataModel.subCategory;
        if (str10 == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, str10);
        }
        supportSQLiteStatement.bindLong(20, shoppingListItemDataModel.rank);
        // Placeholder 21 is the WHERE `id` = ? match and carries the same id as index 1.
        supportSQLiteStatement.bindLong(21, shoppingListItemDataModel.id);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement's change; the
        // exception ends the batch of models being handled.
        return "UPDATE OR ABORT `shopping_list_item` SET `id` = ?,`quantity` = ?,`isStruckThrough` = ?,`productId` = ?,`productCode` = ?,`title` = ?,`subtitle` = ?,`imageUrl` = ?,`productUrl` = ?,`price` = ?,`originalPrice` = ?,`currency` = ?,`pricePerQuantity` = ?,`isDeal` = ?,`isNew` = ?,`hasWarning` = ?,`isAvailable` = ?,`category` = ?,`subCategory` = ?,`rank` = ? WHERE `id` = ?";
    }
}

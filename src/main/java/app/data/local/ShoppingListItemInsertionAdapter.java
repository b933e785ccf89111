/*
 * Writes a ShoppingListItemDataModel into shopping_list_item as one INSERT OR ABORT statement.
 * bind copies the model's twenty fields into the placeholders in the same order as the column list
 * in createQuery, turning booleans into 1 or 0, absent strings into NULL and prices into plain
 * decimal text. Room's EntityInsertionAdapter calls bind for each model it inserts and then runs
 * the compiled statement.
 */
package app.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.measurement.api.SearcherProvider;
import app.shoppinglist2.ShoppingListItemDataModel;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

import java.math.BigDecimal;

public final class ShoppingListItemInsertionAdapter extends EntityInsertionAdapter<ShoppingListItemDataModel> {
    /**
     * Used only to reach its __converters object before each price is written; the price
     * conversion itself happens inline in bind.
     */
    public final ShoppingListDaoImpl converters;

    public ShoppingListItemInsertionAdapter(ShoppingListDaoImpl converters, ActionDatabase actionDatabase) {
        super(actionDatabase);
        this.converters = converters;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ShoppingListItemDataModel shoppingListItemDataModel) {
        // Index 1 feeds nullif(?, 0) in the query, so an id of 0 reaches the table as NULL and the
        // id is left to the database.
        supportSQLiteStatement.bindLong(1, shoppingListItemDataModel.id);
        supportSQLiteStatement.bindLong(2, shoppingListItemDataModel.quantity);
        // Booleans are stored as integers, true as 1 and false as 0, the values
        // DeleteStruckThroughItemsQuery matches on.
        supportSQLiteStatement.bindLong(3, shoppingListItemDataModel.isStruckThrough ? 1L : 0L);
        String str = shoppingListItemDataModel.productId;
        // An absent string binds NULL rather than passing null to bindString; the same pattern
        // repeats for every nullable column below.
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
        // getClass() throws NullPointerException here if __converters is null, before any price is
        // bound.
        searcherProvider.getClass();
        // toPlainString never uses exponent notation: a price of 1.2E+1 is stored as "12", 1.50
        // keeps its scale as "1.50", and a null price becomes NULL.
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
        // The four flags follow the same 1 or 0 encoding.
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
        // rank fills the twentieth and last placeholder; adding a column means changing both this
        // bind order and the column list in createQuery.
        supportSQLiteStatement.bindLong(20, shoppingListItemDataModel.rank);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, throw and undo this
        // statement's change.
        return "INSERT OR ABORT INTO `shopping_list_item` (`id`,`quantity`,`isStruckThrough`,`productId`,`productCode`,`title`,`subtitle`,`imageUrl`,`productUrl`,`price`,`originalPrice`,`currency`,`pricePerQuantity`,`isDeal`,`isNew`,`hasWarning`,`isAvailable`,`category`,`subCategory`,`rank`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}

/*
 * Reads every row that the given Room query returns and turns each into a
 * ShoppingListItemDataModel, returning them as a list. The DAO supplies the database and the
 * converter. ShoppingListDaoImpl.createAllItemsFlow builds the query and hands this callable to a
 * Room flow. The flow can run call again whenever the watched table changes, so call closes only
 * its cursor and keeps the statement for the next run.
 */
package app.data.local;

import android.database.Cursor;

import app.measurement.api.SearcherProvider;

import app.shoppinglist2.ShoppingListItemDataModel;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SelectAllItemsCallable implements Callable {
    /**
     * Pooled Room query shared by every run of call; it must stay unreleased while the callable
     * can still be run.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Supplies the database to query and the converter instance.
     */
    public final ShoppingListDaoImpl dao;

    public SelectAllItemsCallable(ShoppingListDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Returns a fresh list on each run, which is empty when no row matches and never null. A
     * missing column makes getColumnIndexOrThrow throw before any row is read, and the finally
     * block still closes the cursor.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ArrayList arrayList;
        Cursor query = DBUtil.query(dao.__db, this.statement, false);
        try {
            // Column positions are looked up once by name, so the loop reads by index and the
            // column order of SELECT * does not matter.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int quantityIndex = CursorUtil.getColumnIndexOrThrow(query, "quantity");
            int isStruckThroughIndex = CursorUtil.getColumnIndexOrThrow(query, "isStruckThrough");
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(query, "productId");
            int productCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "productCode");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            int subtitleIndex = CursorUtil.getColumnIndexOrThrow(query, "subtitle");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "imageUrl");
            int productUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "productUrl");
            int priceIndex = CursorUtil.getColumnIndexOrThrow(query, "price");
            int originalPriceIndex = CursorUtil.getColumnIndexOrThrow(query, "originalPrice");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(query, "currency");
            int pricePerQuantityIndex = CursorUtil.getColumnIndexOrThrow(query, "pricePerQuantity");
            int isDealIndex = CursorUtil.getColumnIndexOrThrow(query, "isDeal");
            int isNewIndex = CursorUtil.getColumnIndexOrThrow(query, "isNew");
            int hasWarningIndex = CursorUtil.getColumnIndexOrThrow(query, "hasWarning");
            int isAvailableIndex = CursorUtil.getColumnIndexOrThrow(query, "isAvailable");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(query, "category");
            int subCategoryIndex = CursorUtil.getColumnIndexOrThrow(query, "subCategory");
            int rankIndex = CursorUtil.getColumnIndexOrThrow(query, "rank");
            // The cursor's row count sizes the list, so adding rows never has to grow it.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(idIndex);
                int quantity = query.getInt(quantityIndex);
                // Boolean columns are stored as integers: 0 reads as false and any other value,
                // such as 1 or 2, reads as true.
                boolean isStruckThrough = true;
                if (query.getInt(isStruckThroughIndex) == 0) {
                    isStruckThrough = false;
                }
                // Text columns that hold SQL NULL become null fields instead of being read with
                // getString.
                String productId = query.isNull(productIdIndex) ? null : query.getString(productIdIndex);
                String productCode = query.isNull(productCodeIndex) ? null : query.getString(productCodeIndex);
                String title = query.isNull(titleIndex) ? null : query.getString(titleIndex);
                String subtitle = query.isNull(subtitleIndex) ? null : query.getString(subtitleIndex);
                String imageUrl = query.isNull(imageUrlIndex) ? null : query.getString(imageUrlIndex);
                String productUrl = query.isNull(productUrlIndex) ? null : query.getString(productUrlIndex);
                String priceText = query.isNull(priceIndex) ? null : query.getString(priceIndex);
                // The call only reads the converter's class and drops the result; the conversion
                // below is the static toBigDecimal.
                dao.__converters.getClass();
                // Price is stored as text and converted here; originalPrice below goes the same
                // way.
                BigDecimal price = SearcherProvider.toBigDecimal(priceText);
                String originalPriceText = query.isNull(originalPriceIndex) ? null : query.getString(originalPriceIndex);
                dao.__converters.getClass();
                BigDecimal originalPrice = SearcherProvider.toBigDecimal(originalPriceText);
                String currency = query.isNull(currencyIndex) ? null : query.getString(currencyIndex);
                // The remaining columns are read inline in the constructor's argument order, with
                // the same null and nonzero rules as above.
                arrayList.add(new ShoppingListItemDataModel(id, quantity, isStruckThrough, productId, productCode, title, subtitle, imageUrl, productUrl, price, originalPrice, currency, query.isNull(pricePerQuantityIndex) ? null : query.getString(pricePerQuantityIndex), query.getInt(isDealIndex) != 0, query.getInt(isNewIndex) != 0, query.getInt(hasWarningIndex) != 0, query.getInt(isAvailableIndex) != 0, query.isNull(categoryIndex) ? null : query.getString(categoryIndex), query.isNull(subCategoryIndex) ? null : query.getString(subCategoryIndex), query.getInt(rankIndex)));
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when a read or a conversion throws.
            query.close();
        }
    }

    // The statement serves every run of the query, so it is released only when this callable is collected.
    public final void finalize() {
        this.statement.release();
    }
}

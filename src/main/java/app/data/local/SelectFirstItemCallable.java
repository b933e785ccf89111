/*
 * Looks up at most one shopping list item with a prebuilt Room query and maps its columns into a
 * ShoppingListItemDataModel, or yields null when the query returns no row.
 * ShoppingListDaoImpl.findTopic binds the product code into the statement and passes this callable
 * to CoroutinesRoom.execute. Unlike the all-items callable, call releases the statement in its
 * finally block. Each instance therefore serves one run, and findTopic builds a new one for each
 * lookup.
 */
package app.data.local;

import android.database.Cursor;

import app.measurement.api.SearcherProvider;

import app.shoppinglist2.ShoppingListItemDataModel;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

public final class SelectFirstItemCallable implements Callable {
    /**
     * Already bound by the caller; it is released at the end of call, so it must not be used
     * afterward.
     */
    public final RoomSQLiteQuery statement;
    public final ShoppingListDaoImpl dao;

    public SelectFirstItemCallable(ShoppingListDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Stays null unless the cursor has a row, and that null is what callers receive for an
        // unknown product code.
        ShoppingListItemDataModel shoppingListItemDataModel = null;
        Cursor query = DBUtil.query(dao.__db, this.statement, false);
        try {
            // Every column is resolved before the cursor moves, so a schema that lacks one of
            // these names fails even when no row matches.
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
            // Only the first row is read; if several rows share the product code, the rest are
            // ignored.
            if (query.moveToFirst()) {
                long id = query.getLong(idIndex);
                int quantity = query.getInt(quantityIndex);
                // Nonzero integers read as true and 0 reads as false; the same rule applies to
                // isDeal, isNew, hasWarning and isAvailable below.
                boolean isStruckThrough = query.getInt(isStruckThroughIndex) != 0;
                String productId = query.isNull(productIdIndex) ? null : query.getString(productIdIndex);
                String productCode = query.isNull(productCodeIndex) ? null : query.getString(productCodeIndex);
                String title = query.isNull(titleIndex) ? null : query.getString(titleIndex);
                String subtitle = query.isNull(subtitleIndex) ? null : query.getString(subtitleIndex);
                String imageUrl = query.isNull(imageUrlIndex) ? null : query.getString(imageUrlIndex);
                String productUrl = query.isNull(productUrlIndex) ? null : query.getString(productUrlIndex);
                // Price and originalPrice are stored as text, read as null when the column is
                // NULL, and passed through the static toBigDecimal.
                String priceText = query.isNull(priceIndex) ? null : query.getString(priceIndex);
                dao.__converters.getClass();
                BigDecimal price = SearcherProvider.toBigDecimal(priceText);
                String originalPriceText = query.isNull(originalPriceIndex) ? null : query.getString(originalPriceIndex);
                dao.__converters.getClass();
                // The constructor takes the values in column order, ending with rank.
                shoppingListItemDataModel = new ShoppingListItemDataModel(id, quantity, isStruckThrough, productId, productCode, title, subtitle, imageUrl, productUrl, price, SearcherProvider.toBigDecimal(originalPriceText), query.isNull(currencyIndex) ? null : query.getString(currencyIndex), query.isNull(pricePerQuantityIndex) ? null : query.getString(pricePerQuantityIndex), query.getInt(isDealIndex) != 0, query.getInt(isNewIndex) != 0, query.getInt(hasWarningIndex) != 0, query.getInt(isAvailableIndex) != 0, query.isNull(categoryIndex) ? null : query.getString(categoryIndex), query.isNull(subCategoryIndex) ? null : query.getString(subCategoryIndex), query.getInt(rankIndex));
            }
            return shoppingListItemDataModel;
        } finally {
            // Both steps run even when mapping throws, so neither the cursor nor the pooled
            // statement is left open.
            query.close();
            this.statement.release();
        }
    }
}

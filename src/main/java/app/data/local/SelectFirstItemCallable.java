package app.data.local;

import android.database.Cursor;

import app.measurement.api.SearcherProvider;

import app.shoppinglist2.ShoppingListItemDataModel;

import persistence.QueryStatement;

import cursors.ColumnUtil;
import cursors.CursorUtil;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

/**
 * Maps at most one row. It releases the statement after its first run, so each instance must be
 * called only once.
 */
public final class SelectFirstItemCallable implements Callable {
    public final QueryStatement statement;
    public final ShoppingListDaoImpl dao;

    public SelectFirstItemCallable(ShoppingListDaoImpl dao, QueryStatement statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ShoppingListItemDataModel shoppingListItemDataModel = null;
        Cursor query = CursorUtil.query(dao.__db, this.statement, false);
        try {
            int idIndex = ColumnUtil.columnIndex(query, "id");
            int quantityIndex = ColumnUtil.columnIndex(query, "quantity");
            int isStruckThroughIndex = ColumnUtil.columnIndex(query, "isStruckThrough");
            int productIdIndex = ColumnUtil.columnIndex(query, "productId");
            int productCodeIndex = ColumnUtil.columnIndex(query, "productCode");
            int titleIndex = ColumnUtil.columnIndex(query, "title");
            int subtitleIndex = ColumnUtil.columnIndex(query, "subtitle");
            int imageUrlIndex = ColumnUtil.columnIndex(query, "imageUrl");
            int productUrlIndex = ColumnUtil.columnIndex(query, "productUrl");
            int priceIndex = ColumnUtil.columnIndex(query, "price");
            int originalPriceIndex = ColumnUtil.columnIndex(query, "originalPrice");
            int currencyIndex = ColumnUtil.columnIndex(query, "currency");
            int pricePerQuantityIndex = ColumnUtil.columnIndex(query, "pricePerQuantity");
            int isDealIndex = ColumnUtil.columnIndex(query, "isDeal");
            int isNewIndex = ColumnUtil.columnIndex(query, "isNew");
            int hasWarningIndex = ColumnUtil.columnIndex(query, "hasWarning");
            int isAvailableIndex = ColumnUtil.columnIndex(query, "isAvailable");
            int categoryIndex = ColumnUtil.columnIndex(query, "category");
            int subCategoryIndex = ColumnUtil.columnIndex(query, "subCategory");
            int rankIndex = ColumnUtil.columnIndex(query, "rank");
            // Only the first row is mapped. If several rows share the product code, the query has
            // no ORDER BY, so which one is returned is not fixed.
            if (query.moveToFirst()) {
                long id = query.getLong(idIndex);
                int quantity = query.getInt(quantityIndex);
                // Nonzero means struck through, so a stored 2 reads as true.
                boolean isStruckThrough = query.getInt(isStruckThroughIndex) != 0;
                String productId = query.isNull(productIdIndex) ? null : query.getString(productIdIndex);
                String productCode = query.isNull(productCodeIndex) ? null : query.getString(productCodeIndex);
                String title = query.isNull(titleIndex) ? null : query.getString(titleIndex);
                String subtitle = query.isNull(subtitleIndex) ? null : query.getString(subtitleIndex);
                String imageUrl = query.isNull(imageUrlIndex) ? null : query.getString(imageUrlIndex);
                String productUrl = query.isNull(productUrlIndex) ? null : query.getString(productUrlIndex);
                // Prices stay text until conversion, so "2.49" is not rounded through a double.
                String priceText = query.isNull(priceIndex) ? null : query.getString(priceIndex);
                dao.__converters.getClass();
                BigDecimal price = SearcherProvider.toBigDecimal(priceText);
                String originalPriceText = query.isNull(originalPriceIndex) ? null : query.getString(originalPriceIndex);
                dao.__converters.getClass();
                shoppingListItemDataModel = new ShoppingListItemDataModel(id, quantity, isStruckThrough, productId, productCode, title, subtitle, imageUrl, productUrl, price, SearcherProvider.toBigDecimal(originalPriceText), query.isNull(currencyIndex) ? null : query.getString(currencyIndex), query.isNull(pricePerQuantityIndex) ? null : query.getString(pricePerQuantityIndex), query.getInt(isDealIndex) != 0, query.getInt(isNewIndex) != 0, query.getInt(hasWarningIndex) != 0, query.getInt(isAvailableIndex) != 0, query.isNull(categoryIndex) ? null : query.getString(categoryIndex), query.isNull(subCategoryIndex) ? null : query.getString(subCategoryIndex), query.getInt(rankIndex));
            }
            // Null when the cursor is empty, which also covers a null product code, since "= NULL"
            // matches nothing.
            return shoppingListItemDataModel;
        } finally {
            query.close();
            // The statement is released after the cursor closes, on both success and failure.
            this.statement.release();
        }
    }
}

/*
 * Implements the TopicDao operations on the shopping_list_item table through Room. Each operation
 * becomes a Callable that CoroutinesRoom.execute runs and completes through the given
 * continuation. Writes use the adapters and prepared statements built in the constructor: each one
 * is bound, run between beginTransaction and endTransaction, and handed back after use. Reads
 * build a pooled RoomSQLiteQuery, map cursor rows into ShoppingListItemDataModel and release the
 * query when done. Single lookups, the observed list and bulk updates go to
 * SelectFirstItemCallable, SelectAllItemsCallable and UpsertItemsCallable, which reach back into
 * this object's database, adapter and converter fields.
 */
package app.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

import androidx.room.CoroutinesRoom;
import app.measurement.api.SearcherProvider;

import app.shoppinglist2.ShoppingListItemDataModel;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListDaoImpl implements TopicDao {
    // Database shared by every operation here and by the callables that receive this DAO.
    public final RoomDatabase __db;

    // Insertion adapter used for single inserts in insertTopic and for list inserts in
    // replaceTopics.
    public final ShoppingListItemInsertionAdapter __insertionAdapterOfShoppingListItemDataModel;

    // Deletion adapter used by saveTopic to delete the row bound from a given item.
    public final ShoppingListItemDeletionAdapter __deletionAdapterOfShoppingListItemDataModel;

    // Update adapter; UpsertItemsCallable runs it over a list for insertTopics.
    public final ShoppingListItemUpdateAdapter __updateAdapterOfShoppingListItemDataModel;

    // Reusable statement that takes a quantity and then a product code, used by updateTopicStatus.
    public final ShoppingListItemQuantityUpdateQuery __preparedStmtOfUpdateQuantityByProductCode;

    // Reusable statement that takes a 1 or 0 flag and then a product code, used by
    // setTopicEnabled.
    public final ShoppingListItemStruckThroughUpdateQuery __preparedStmtOfSetStruckThroughByProductCode;

    // Reusable statement with no arguments, run by deleteAllTopics.
    public final DeleteStruckThroughItemsQuery __preparedStmtOfDeleteStruckThroughItems;

    // Reusable statement with no arguments, run by clearAll.
    public final DeleteAllItemsQuery __preparedStmtOfClearAll;

    // Converter instance whose class the read paths fetch before each static toBigDecimal call.
    public final SearcherProvider __converters = new SearcherProvider();

    // Every adapter and statement is created once here and bound to the same database; the
    // insertion and update adapters also receive this DAO.
    public ShoppingListDaoImpl(final ActionDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfShoppingListItemDataModel = new ShoppingListItemInsertionAdapter(this, __db);
        this.__deletionAdapterOfShoppingListItemDataModel = new ShoppingListItemDeletionAdapter(__db);
        this.__updateAdapterOfShoppingListItemDataModel = new ShoppingListItemUpdateAdapter(this, __db);
        this.__preparedStmtOfUpdateQuantityByProductCode = new ShoppingListItemQuantityUpdateQuery(__db);
        this.__preparedStmtOfSetStruckThroughByProductCode = new ShoppingListItemStruckThroughUpdateQuery(__db);
        this.__preparedStmtOfDeleteStruckThroughItems = new DeleteStruckThroughItemsQuery(__db);
        this.__preparedStmtOfClearAll = new DeleteAllItemsQuery(__db);
    }

    // Deletes the row that matches the given item and resumes with Unit. The statement is
    // acquired, bound and run inside one transaction, and the inner finally returns it to the
    // adapter. If execution throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the deletion back.
    @Override
    public Object saveTopic(final ShoppingListItemDataModel item,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)() -> {
            __db.beginTransaction();
            try {
                final SupportSQLiteStatement _stmt = __deletionAdapterOfShoppingListItemDataModel.acquire();
                try {
                    __deletionAdapterOfShoppingListItemDataModel.bind(_stmt, item);
                    _stmt.executeUpdateDelete();
                } finally {
                    __deletionAdapterOfShoppingListItemDataModel.release(_stmt);
                }
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object getAllTopics(final Continuation<? super List<ShoppingListItemDataModel>> continuation) {
        // Unlike observeTopics, this one-shot read orders only by rank, so struck-through rows are
        // mixed in with the others in rank order.
        final String _sql = "SELECT * FROM shopping_list_item ORDER BY rank";
        // There are no arguments to bind; the callable's finally releases the pooled query after
        // its single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets a cancelled coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the read is not wrapped in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<List<ShoppingListItemDataModel>>)() -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                final int _cursorIndexOfIsStruckThrough = CursorUtil.getColumnIndexOrThrow(_cursor, "isStruckThrough");
                final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productUrl");
                final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
                final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                final int _cursorIndexOfPricePerQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePerQuantity");
                final int _cursorIndexOfIsDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeal");
                final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                final int _cursorIndexOfHasWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWarning");
                final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
                final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
                final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                // Sized from the row count; an empty table yields an empty list, never null.
                final List<ShoppingListItemDataModel> _result = new ArrayList<ShoppingListItemDataModel>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final ShoppingListItemDataModel _item;
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final int _tmpQuantity;
                    _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                    final boolean _tmpIsStruckThrough;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsStruckThrough);
                    // Stored as an integer; any nonzero value, such as 1, means true.
                    _tmpIsStruckThrough = _tmp != 0;
                    final String _tmpProductId;
                    // A SQL NULL becomes a null field; the same pattern repeats for each nullable
                    // text column.
                    if (_cursor.isNull(_cursorIndexOfProductId)) {
                        _tmpProductId = null;
                    } else {
                        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                    }
                    final String _tmpProductCode;
                    if (_cursor.isNull(_cursorIndexOfProductCode)) {
                        _tmpProductCode = null;
                    } else {
                        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpSubtitle;
                    if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                        _tmpSubtitle = null;
                    } else {
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                    }
                    final String _tmpImageUrl;
                    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                    }
                    final String _tmpProductUrl;
                    if (_cursor.isNull(_cursorIndexOfProductUrl)) {
                        _tmpProductUrl = null;
                    } else {
                        _tmpProductUrl = _cursor.getString(_cursorIndexOfProductUrl);
                    }
                    final BigDecimal _tmpPrice;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfPrice)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfPrice);
                    }
                    // Only the class is fetched here; the conversion itself is the static
                    // toBigDecimal call on the text read above, which may be null.
                    __converters.getClass();
                    _tmpPrice = SearcherProvider.toBigDecimal(_tmp_1);
                    final BigDecimal _tmpOriginalPrice;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfOriginalPrice);
                    }
                    __converters.getClass();
                    _tmpOriginalPrice = SearcherProvider.toBigDecimal(_tmp_2);
                    final String _tmpCurrency;
                    if (_cursor.isNull(_cursorIndexOfCurrency)) {
                        _tmpCurrency = null;
                    } else {
                        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                    }
                    final String _tmpPricePerQuantity;
                    if (_cursor.isNull(_cursorIndexOfPricePerQuantity)) {
                        _tmpPricePerQuantity = null;
                    } else {
                        _tmpPricePerQuantity = _cursor.getString(_cursorIndexOfPricePerQuantity);
                    }
                    final boolean _tmpIsDeal;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeal);
                    _tmpIsDeal = _tmp_3 != 0;
                    final boolean _tmpIsNew;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
                    _tmpIsNew = _tmp_4 != 0;
                    final boolean _tmpHasWarning;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfHasWarning);
                    _tmpHasWarning = _tmp_5 != 0;
                    final boolean _tmpIsAvailable;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsAvailable);
                    _tmpIsAvailable = _tmp_6 != 0;
                    final String _tmpCategory;
                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                    }
                    final String _tmpSubCategory;
                    if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                        _tmpSubCategory = null;
                    } else {
                        _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
                    }
                    final int _tmpRank;
                    _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                    // The arguments follow the constructor's order, which mirrors the column list
                    // looked up above.
                    _item = new ShoppingListItemDataModel(_tmpId,_tmpQuantity,_tmpIsStruckThrough,_tmpProductId,_tmpProductCode,_tmpTitle,_tmpSubtitle,_tmpImageUrl,_tmpProductUrl,_tmpPrice,_tmpOriginalPrice,_tmpCurrency,_tmpPricePerQuantity,_tmpIsDeal,_tmpIsNew,_tmpHasWarning,_tmpIsAvailable,_tmpCategory,_tmpSubCategory,_tmpRank);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Runs whether or not mapping throws, so the cursor closes and the query goes back
                // to Room's pool.
                _cursor.close();
                _statement.release();
            }
        }, continuation);
    }

    // Inserts the whole list through the insertion adapter in one transaction, so an exception on
    // any item rolls back every row this call inserted.
    @Override
    public Object replaceTopics(final List<ShoppingListItemDataModel> items,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)() -> {
            __db.beginTransaction();
            try {
                __insertionAdapterOfShoppingListItemDataModel.insert(items);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    // Binds the flag as 1 or 0, then the product code with null bound as SQL NULL, into the shared
    // struck-through statement and runs it in a transaction.
    @Override
    public Object setTopicEnabled(final String productCode, final boolean isEnabled,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)() -> {
            final SupportSQLiteStatement _stmt = __preparedStmtOfSetStruckThroughByProductCode.acquire();
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, isEnabled ? 1L : 0L);
            _argIndex = 2;
            if (productCode == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, productCode);
            }
            // Binding happens before the transaction opens, and the finally block releases the
            // statement after endTransaction, so it is returned even when execution fails.
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
                __preparedStmtOfSetStruckThroughByProductCode.release(_stmt);
            }
        }, continuation);
    }

    // Inserts one item and resumes with the row id from executeInsert, which SQLite reports as -1
    // when no row was inserted.
    @Override
    public Object insertTopic(final ShoppingListItemDataModel item,
            final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, (Callable<Long>)() -> {
            __db.beginTransaction();
            try {
                final SupportSQLiteStatement _stmt = __insertionAdapterOfShoppingListItemDataModel.acquire();
                long _result;
                try {
                    __insertionAdapterOfShoppingListItemDataModel.bind(_stmt, item);
                    // The id is kept past the inner finally, so the statement can be released
                    // before the commit and the id can still be returned.
                    _result = _stmt.executeInsert();
                } finally {
                    __insertionAdapterOfShoppingListItemDataModel.release(_stmt);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    // Runs the statement held in the struck-through deletion field inside a transaction; there is
    // nothing to bind.
    @Override
    public Object deleteAllTopics(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)() -> {
            // Acquired before the transaction and released after it ends, so the shared statement
            // is returned even when the delete throws.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStruckThroughItems.acquire();
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
                __preparedStmtOfDeleteStruckThroughItems.release(_stmt);
            }
        }, continuation);
    }

    // Runs the clear-all statement, which takes no arguments, in a transaction and returns the
    // statement in finally.
    @Override
    public Object clearAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)() -> {
            final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
                __preparedStmtOfClearAll.release(_stmt);
            }
        }, continuation);
    }

    // Resumes with the matching item or with null. The query is bound here and handed to a new
    // SelectFirstItemCallable, which releases it after its one run.
    @Override
    public Object findTopic(final String productCode,
            final Continuation<? super ShoppingListItemDataModel> continuation) {
        final String _sql = "SELECT * FROM shopping_list_item WHERE productCode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code is bound as SQL NULL, and in SQL "= NULL" matches no row, so a null code
        // always resumes with null.
        if (productCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productCode);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SelectFirstItemCallable(this, _statement), continuation);
    }

    // Returns a new flow on each call; see createAllItemsFlow.
    @Override
    public Flow<List<ShoppingListItemDataModel>> observeTopics() {
        return createAllItemsFlow();
    }

    // The list goes to the update adapter through UpsertItemsCallable, which wraps the whole batch
    // in one transaction.
    @Override
    public Object insertTopics(final List<ShoppingListItemDataModel> items,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new UpsertItemsCallable(this, items), continuation);
    }

    // Writes the quantity through the quantity statement for the given product code, with a null
    // code bound as SQL NULL. The bound statement runs in a transaction and is then released.
    @Override
    public Object updateTopicStatus(final String productCode, final int quantity,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)() -> {
            final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantityByProductCode.acquire();
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, quantity);
            _argIndex = 2;
            if (productCode == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, productCode);
            }
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
                __preparedStmtOfUpdateQuantityByProductCode.release(_stmt);
            }
        }, continuation);
    }

    // Sorting by isStruckThrough first puts rows stored as 0 before rows stored as 1, with each
    // group in rank order; for example, an unstruck row of rank 3 comes before a struck row of
    // rank 1.
    public Flow<List<ShoppingListItemDataModel>> createAllItemsFlow() {
        final String _sql = "SELECT * FROM shopping_list_item ORDER BY isStruckThrough, rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name array is what Room watches: any write to shopping_list_item reruns the
        // callable, and the flow emits the fresh list.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"shopping_list_item"}, new SelectAllItemsCallable(this, _statement));
    }

}

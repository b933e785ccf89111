/*
 * Reads and writes rows of shopping_list_operation for suspending Kotlin callers, under the
 * SubscriptionDao method names. Each method wraps its work in a Callable and hands it to
 * CoroutinesRoom.execute, which suspends the caller until the callable finishes on Room's
 * background executor. Writes open their own transaction and mark it successful only after the
 * statement or adapter call returns, so a thrown exception rolls the change back. The adapters and
 * shared statements built in the constructor are reused by every call, and the isSyncing flag
 * links the methods: getAllSubscriptions returns only rows at 0, and clearSubscriptions resets
 * rows at 1 to 0.
 */
package app.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import app.shoppinglist2.ShoppingListOperationDataModel;

import com.action.consumerapp.data.datasource.local.database.ActionDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShoppingListDaoImpl2 implements SubscriptionDao {
    /**
     * Typed as RoomDatabase so the transaction calls and DBUtil.query work on it;
     * UpdateOperationsCallable also reads this field directly to run its own transaction.
     */
    public final RoomDatabase database;
    public final ShoppingListOperationDeletionAdapter deleteOperationAdapter;
    public final ShoppingListOperationInsertionAdapter insertOperationAdapter;
    public final ResetSyncingOperationsQuery resetSyncingQuery;
    public final DeleteAllOperationsQuery deleteAllOperationsQuery;
    /**
     * Reached only through UpdateOperationsCallable, which insertSubscriptions runs.
     */
    public final ShoppingListOperationUpdateAdapter updateOperationAdapter;

    /**
     * Every helper is built against the same database passed in here, so their statements belong
     * to the database whose transactions these methods open.
     */
    public ShoppingListDaoImpl2(ActionDatabase actionDatabase) {
        this.database = actionDatabase;
        this.insertOperationAdapter = new ShoppingListOperationInsertionAdapter(actionDatabase);
        this.deleteOperationAdapter = new ShoppingListOperationDeletionAdapter(actionDatabase);
        this.updateOperationAdapter = new ShoppingListOperationUpdateAdapter(actionDatabase);
        this.resetSyncingQuery = new ResetSyncingOperationsQuery(actionDatabase);
        this.deleteAllOperationsQuery = new DeleteAllOperationsQuery(actionDatabase);
    }

    /**
     * Deletes every operation row, syncing or not. The shared statement is acquired before the
     * transaction opens and is released in finally after endTransaction, so it is returned whether
     * the delete succeeds or throws.
     */
    @Override
    public final Object clearAllSubscriptions(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() throws Exception {
                DeleteAllOperationsQuery deleteAllOperationsQuery2 = ShoppingListDaoImpl2.this.deleteAllOperationsQuery;
                SupportSQLiteStatement acquire = deleteAllOperationsQuery2.acquire();
                ShoppingListDaoImpl2.this.database.beginTransaction();
                try {
                    // If this throws, setTransactionSuccessful is skipped and endTransaction rolls
                    // the delete back before the exception reaches the caller.
                    acquire.executeUpdateDelete();
                    ShoppingListDaoImpl2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShoppingListDaoImpl2.this.database.endTransaction();
                    deleteAllOperationsQuery2.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Changes nothing but the isSyncing flags: rows at 1 go back to 0 and become visible to
     * getAllSubscriptions again, while rows already at 0 are untouched.
     */
    @Override
    public final Object clearSubscriptions(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() throws Exception {
                ResetSyncingOperationsQuery resetSyncingOperationsQuery = ShoppingListDaoImpl2.this.resetSyncingQuery;
                SupportSQLiteStatement acquire = resetSyncingOperationsQuery.acquire();
                ShoppingListDaoImpl2.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ShoppingListDaoImpl2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShoppingListDaoImpl2.this.database.endTransaction();
                    resetSyncingOperationsQuery.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Deletes each given operation by its id alone; the other fields of the models are ignored,
     * ids with no row are skipped without error, and an empty list commits an empty transaction.
     */
    @Override
    public final Object deleteSubscriptions(final List<ShoppingListOperationDataModel> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() throws Exception {
                ShoppingListDaoImpl2.this.database.beginTransaction();
                try {
                    // handleMultiple binds and runs the DELETE once per model, all inside this
                    // transaction, so a failure part way through undoes the earlier deletes.
                    ShoppingListDaoImpl2.this.deleteOperationAdapter.handleMultiple(list);
                    ShoppingListDaoImpl2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShoppingListDaoImpl2.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the operations not marked as syncing, lowest id first; for example, rows with ids 3
     * (isSyncing 0), 1 (isSyncing 1) and 2 (isSyncing 0) come back as [2, 3]. The query object is
     * taken from Room's pool here and released in the callable's finally, so it must not be used
     * after the call.
     */
    @Override
    public final Object getAllSubscriptions(Continuation<? super List<ShoppingListOperationDataModel>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM shopping_list_operation WHERE isSyncing = 0 ORDER BY id", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // false: a read needs no transaction, so CoroutinesRoom runs the callable without opening
        // one.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<ShoppingListOperationDataModel>>() {
            @Override // java.util.concurrent.Callable
            public final List<ShoppingListOperationDataModel> call() throws Exception {
                Boolean bool;
                Cursor query = DBUtil.query(ShoppingListDaoImpl2.this.database, acquire, false);
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column throws instead of reading the wrong field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "operation");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "rank");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "productCode");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "quantity");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isStruckThrough");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isSyncing");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "from");
                    // Sized to the row count so the list does not have to grow while it fills.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        int i = query.getInt(columnIndexOrThrow3);
                        String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        // Nullable columns are checked with isNull first because getInt cannot
                        // express NULL; a NULL quantity stays null in the model.
                        Integer valueOf = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                        Integer valueOf2 = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                        if (valueOf2 == null) {
                            bool = null;
                        } else {
                            // Any nonzero value maps to true: 1 gives true, 0 gives false, and a
                            // NULL column has already given null in the branch above.
                            bool = Boolean.valueOf(valueOf2.intValue() != 0);
                        }
                        // isSyncing, like rank, is read without a null check, so the model always
                        // receives a primitive value for it.
                        boolean isSyncing = query.getInt(columnIndexOrThrow7) != 0;
                        arrayList.add(new ShoppingListOperationDataModel(j, string, i, string2, valueOf, bool, isSyncing, query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8))));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the pooled query released even when a column lookup
                    // or row read throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Inserts one operation and returns its SQLite row id; a model id of 0 is turned into NULL by
     * the adapter's nullif. A conflict on the INSERT OR ABORT throws, which skips
     * setTransactionSuccessful and rolls the insert back.
     */
    @Override
    public final Object insertSubscription(final ShoppingListOperationDataModel shoppingListOperationDataModel, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() throws Exception {
                ShoppingListDaoImpl2.this.database.beginTransaction();
                try {
                    ShoppingListOperationInsertionAdapter shoppingListOperationInsertionAdapter = ShoppingListDaoImpl2.this.insertOperationAdapter;
                    ShoppingListOperationDataModel shoppingListOperationDataModel2 = shoppingListOperationDataModel;
                    SupportSQLiteStatement acquire = shoppingListOperationInsertionAdapter.acquire();
                    long executeInsert;
                    try {
                        shoppingListOperationInsertionAdapter.bind(acquire, shoppingListOperationDataModel2);
                        executeInsert = acquire.executeInsert();
                    } finally {
                        // Released in an inner finally so the adapter's statement is returned even
                        // if bind or executeInsert throws; the outer finally still ends the
                        // transaction.
                        shoppingListOperationInsertionAdapter.release(acquire);
                    }
                    ShoppingListDaoImpl2.this.database.setTransactionSuccessful();
                    return Long.valueOf(executeInsert);
                } finally {
                    ShoppingListDaoImpl2.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Updates each given operation row matched by its id through UpdateOperationsCallable; nothing
     * is inserted, so operations whose id has no row are left out without error.
     */
    @Override
    public final Object insertSubscriptions(List arrayList, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new UpdateOperationsCallable(this, arrayList), continuation);
    }

    /**
     * Inserts every operation in the list with INSERT OR ABORT in one transaction; no existing row
     * is removed first, so an id already present aborts and rolls back every row inserted before
     * it.
     */
    @Override
    public final Object replaceSubscriptions(final List<ShoppingListOperationDataModel> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() throws Exception {
                ShoppingListDaoImpl2.this.database.beginTransaction();
                try {
                    ShoppingListDaoImpl2.this.insertOperationAdapter.insert(list);
                    ShoppingListDaoImpl2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShoppingListDaoImpl2.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}

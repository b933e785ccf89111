/*
 * Runs the DAO's update adapter over a list of items inside one transaction and returns Unit, so
 * an exception rolls back every change in the batch; ShoppingListDaoImpl.insertTopics hands it to
 * CoroutinesRoom.execute.
 */
package app.data.local;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpsertItemsCallable implements Callable {
    public final ShoppingListDaoImpl dao;
    public final List items;

    public UpsertItemsCallable(ShoppingListDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.__updateAdapterOfShoppingListItemDataModel.handleMultiple(items);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}

/*
 * Updates a list of operation rows in one transaction for
 * ShoppingListDaoImpl2.insertSubscriptions, using that dao's database and update adapter.
 */
package app.data.local;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateOperationsCallable implements Callable<Unit> {
    public final ShoppingListDaoImpl2 dao;
    public final List operations;

    public UpdateOperationsCallable(ShoppingListDaoImpl2 shoppingListDaoImpl, List arrayList) {
        this.dao = shoppingListDaoImpl;
        this.operations = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() throws Exception {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // If any update throws, setTransactionSuccessful is skipped and endTransaction undoes
            // every update already made in this call.
            this.dao.updateOperationAdapter.handleMultiple(this.operations);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}

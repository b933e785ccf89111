package com.action.consumerapp.data.datasource.local.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import app.data.local.ShoppingListDaoImpl;
import app.data.local.ShoppingListDaoImpl2;
import app.data.local.SubscriptionDao;
import app.data.local.TopicDao;

import h5.d0_2;
import h5.k_2;
import h5.q_2;
import h5.w_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both DAO fields are created lazily by primaryDao and secondaryDao, which return them under the
 * TopicDao and SubscriptionDao types.
 */
@Instrumented
public final class ActionDatabase_Impl extends ActionDatabase {
    public volatile ShoppingListDaoImpl itemDao;

    public volatile ShoppingListDaoImpl2 operationDao;

    @Override
    public final q_2 d() {
        // Both table names passed here must match the tables created in a(); the shadow and view
        // maps are empty.
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        return new q_2(this, _shadowTablesMap, _viewTables, "shopping_list_item",
                "shopping_list_operation");
    }

    @Override
    public final m5.b_2 e(final k_2 config) {
        // The identity hash passed here is the same literal inserted into room_master_table in
        // a(); a schema change must update both together.
        final d0_2 _openCallback = new d0_2(config, new d0_2.a_2(5) {
            @Override
            public final void a(final n5.a_2 db) {
                // The SQLiteDatabase check is made on Object because the static types are unrelated.
                final boolean _isSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
                // Each statement is routed through _isSQLiteDatabase, computed once; both branches
                // of every pair must carry identical SQL, or the two paths build different
                // schemas.
                if (!_isSQLiteDatabase) {
                    // IF NOT EXISTS lets this run against a file that already holds the table
                    // without failing.
                    app.ui.products.E("CREATE TABLE IF NOT EXISTS `shopping_list_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quantity` INTEGER NOT NULL, `isStruckThrough` INTEGER NOT NULL, `productId` TEXT, `productCode` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `imageUrl` TEXT, `productUrl` TEXT, `price` TEXT, `originalPrice` TEXT, `currency` TEXT, `pricePerQuantity` TEXT, `isDeal` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `hasWarning` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `category` TEXT, `subCategory` TEXT, `rank` INTEGER NOT NULL)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `shopping_list_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quantity` INTEGER NOT NULL, `isStruckThrough` INTEGER NOT NULL, `productId` TEXT, `productCode` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `imageUrl` TEXT, `productUrl` TEXT, `price` TEXT, `originalPrice` TEXT, `currency` TEXT, `pricePerQuantity` TEXT, `isDeal` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `hasWarning` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `category` TEXT, `subCategory` TEXT, `rank` INTEGER NOT NULL)");
                }
                if (!_isSQLiteDatabase) {
                    // The unique index means a second row with an already stored productCode
                    // violates the constraint.
                    app.ui.products.E("CREATE UNIQUE INDEX IF NOT EXISTS `index_shopping_list_item_productCode` ON `shopping_list_item` (`productCode`)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_shopping_list_item_productCode` ON `shopping_list_item` (`productCode`)");
                }
                if (!_isSQLiteDatabase) {
                    // Column `from` is an SQL keyword, so the backticks here are required;
                    // productCode, quantity and isStruckThrough stay nullable, unlike in
                    // shopping_list_item.
                    app.ui.products.E("CREATE TABLE IF NOT EXISTS `shopping_list_operation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operation` TEXT NOT NULL, `rank` INTEGER NOT NULL, `productCode` TEXT, `quantity` INTEGER, `isStruckThrough` INTEGER, `isSyncing` INTEGER NOT NULL, `from` INTEGER)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `shopping_list_operation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operation` TEXT NOT NULL, `rank` INTEGER NOT NULL, `productCode` TEXT, `quantity` INTEGER, `isStruckThrough` INTEGER, `isSyncing` INTEGER NOT NULL, `from` INTEGER)");
                }
                if (!_isSQLiteDatabase) {
                    app.ui.products.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!_isSQLiteDatabase) {
                    // INSERT OR REPLACE on fixed id 42 keeps a single row, so running this again
                    // overwrites rather than duplicates.
                    app.ui.products.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28cd9f04e5878cc2e4efe53c54ee70fd')");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28cd9f04e5878cc2e4efe53c54ee70fd')");
                }
            }

            @Override
            public final void b(final n5.a_2 db) {
                final boolean _isSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
                if (!_isSQLiteDatabase) {
                    // Only the two entity tables are dropped; room_master_table is kept.
                    app.ui.products.E("DROP TABLE IF EXISTS `shopping_list_item`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `shopping_list_item`");
                }
                if (!_isSQLiteDatabase) {
                    app.ui.products.E("DROP TABLE IF EXISTS `shopping_list_operation`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `shopping_list_operation`");
                }
                List<w_2.b_2> _callbacks = ActionDatabase_Impl.this.g;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i=0; _i < _size; _i++) {
                        ActionDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                List<w_2.b_2> _callbacks = ActionDatabase_Impl.this.g;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i=0; _i < _size; _i++) {
                        ActionDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void d(final n5.a_2 db) {
                // The field a is assigned before k and the callbacks run; callbacks are invoked in
                // list order with the same db.
                ActionDatabase_Impl.this.a = db;
                ActionDatabase_Impl.this.k(db);
                List<w_2.b_2> _callbacks = ActionDatabase_Impl.this.g;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i=0; _i < _size; _i++) {
                        ActionDatabase_Impl.this.g.get(_i).a(db);
                    }
                }
            }

            @Override
            public final void f(final n5.a_2 db) {
                j5.c_2.a(db);
            }

            // Every table description below must match the CREATE statements in a() column for
            // column; the boolean flag follows NOT NULL, and only id has 1 in the fourth position.
            @Override
            public final d0_2.b_2 g(final n5.a_2 db) {
                // Capacity 20 equals the column count; the operation map below sizes for its 8.
                final HashMap<String, j5.d_2.a_2> _columnsShoppingListItem = new HashMap<String, j5.d_2.a_2>(20);
                _columnsShoppingListItem.put("id", new j5.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsShoppingListItem.put("quantity", new j5.d_2.a_2("quantity", "INTEGER", true, 0, null, 1));
                _columnsShoppingListItem.put("isStruckThrough", new j5.d_2.a_2("isStruckThrough", "INTEGER", true, 0, null, 1));
                _columnsShoppingListItem.put("productId", new j5.d_2.a_2("productId", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("productCode", new j5.d_2.a_2("productCode", "TEXT", true, 0, null, 1));
                _columnsShoppingListItem.put("title", new j5.d_2.a_2("title", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("subtitle", new j5.d_2.a_2("subtitle", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("imageUrl", new j5.d_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("productUrl", new j5.d_2.a_2("productUrl", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("price", new j5.d_2.a_2("price", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("originalPrice", new j5.d_2.a_2("originalPrice", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("currency", new j5.d_2.a_2("currency", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("pricePerQuantity", new j5.d_2.a_2("pricePerQuantity", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("isDeal", new j5.d_2.a_2("isDeal", "INTEGER", true, 0, null, 1));
                _columnsShoppingListItem.put("isNew", new j5.d_2.a_2("isNew", "INTEGER", true, 0, null, 1));
                _columnsShoppingListItem.put("hasWarning", new j5.d_2.a_2("hasWarning", "INTEGER", true, 0, null, 1));
                _columnsShoppingListItem.put("isAvailable", new j5.d_2.a_2("isAvailable", "INTEGER", true, 0, null, 1));
                _columnsShoppingListItem.put("category", new j5.d_2.a_2("category", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("subCategory", new j5.d_2.a_2("subCategory", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("rank", new j5.d_2.a_2("rank", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysShoppingListItem = new HashSet(0);
                final HashSet<j5.d_2.d_3> _indicesShoppingListItem = new HashSet<j5.d_2.d_3>(1);
                // Must repeat the index created in a(): same name, unique, productCode ascending.
                _indicesShoppingListItem.add(new j5.d_2.d_3("index_shopping_list_item_productCode", true, Arrays.asList("productCode"), Arrays.asList("ASC")));
                final j5.d_2 _infoShoppingListItem = new j5.d_2("shopping_list_item", _columnsShoppingListItem, _foreignKeysShoppingListItem, _indicesShoppingListItem);
                final j5.d_2 _existingShoppingListItem = j5.d_2.a(db, "shopping_list_item");
                // Stops at the first mismatch and reports expected versus found text, so
                // shopping_list_operation is not checked when this table fails.
                if (!_infoShoppingListItem.equals(_existingShoppingListItem)) {
                    return new d0_2.b_2("shopping_list_item(com.action.consumerapp.data.datasource.local.database.model.ShoppingListItemDataModel).\n Expected:\n" + _infoShoppingListItem + "\n Found:\n" + _existingShoppingListItem, false);
                }
                final HashMap<String, j5.d_2.a_2> _columnsShoppingListOperation = new HashMap<String, j5.d_2.a_2>(8);
                _columnsShoppingListOperation.put("id", new j5.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsShoppingListOperation.put("operation", new j5.d_2.a_2("operation", "TEXT", true, 0, null, 1));
                _columnsShoppingListOperation.put("rank", new j5.d_2.a_2("rank", "INTEGER", true, 0, null, 1));
                _columnsShoppingListOperation.put("productCode", new j5.d_2.a_2("productCode", "TEXT", false, 0, null, 1));
                _columnsShoppingListOperation.put("quantity", new j5.d_2.a_2("quantity", "INTEGER", false, 0, null, 1));
                _columnsShoppingListOperation.put("isStruckThrough", new j5.d_2.a_2("isStruckThrough", "INTEGER", false, 0, null, 1));
                _columnsShoppingListOperation.put("isSyncing", new j5.d_2.a_2("isSyncing", "INTEGER", true, 0, null, 1));
                _columnsShoppingListOperation.put("from", new j5.d_2.a_2("from", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysShoppingListOperation = new HashSet(0);
                // No indices are expected on shopping_list_operation, matching the absence of
                // CREATE INDEX for it in a().
                final HashSet<j5.d_2.d_3> _indicesShoppingListOperation = new HashSet<j5.d_2.d_3>(0);
                final j5.d_2 _infoShoppingListOperation = new j5.d_2("shopping_list_operation", _columnsShoppingListOperation, _foreignKeysShoppingListOperation, _indicesShoppingListOperation);
                final j5.d_2 _existingShoppingListOperation = j5.d_2.a(db, "shopping_list_operation");
                if (!_infoShoppingListOperation.equals(_existingShoppingListOperation)) {
                    return new d0_2.b_2("shopping_list_operation(com.action.consumerapp.data.datasource.local.database.model.ShoppingListOperationDataModel).\n Expected:\n" + _infoShoppingListOperation + "\n Found:\n" + _existingShoppingListOperation, false);
                }
                // Success only when both tables match.
                return new d0_2.b_2(null, true);
            }

            @Override
            public final void e() {
            }
        }, "28cd9f04e5878cc2e4efe53c54ee70fd", "297449c447423faa59dd143ae342f58c");
        Context context = config.b;
        String _sqliteName = config.c;
        // A null context is rejected here; _sqliteName is passed on without a check.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        m5.b_2.b_3 _configuration = new m5.b_2.b_3(context, _sqliteName, _openCallback, false);
        return config.a.a(_configuration);
    }

    @Override
    public final List f() {
        // Fixed-size empty list: adding to it throws UnsupportedOperationException.
        return Arrays.asList(new i5.b_2[0]);
    }

    @Override
    public final Set<Class<? extends i5.a_2>> g() {
        // A new mutable empty set on every call.
        return new HashSet<Class<? extends i5.a_2>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        // Both DAO interfaces map to empty lists; keys match the types primaryDao and secondaryDao
        // return.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TopicDao.class, Collections.emptyList());
        _typeConvertersMap.put(SubscriptionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final TopicDao primaryDao() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // instance, and the lock on this keeps creation to one instance.
        if (itemDao != null) {
            return itemDao;
        } else {
            synchronized(this) {
                if(itemDao == null) {
                    itemDao = new ShoppingListDaoImpl(this);
                }
                return itemDao;
            }
        }
    }

    @Override
    public final SubscriptionDao secondaryDao() {
        // Same pattern as primaryDao, sharing the lock on this, so creating one DAO blocks
        // creating the other.
        if (operationDao != null) {
            return operationDao;
        } else {
            synchronized(this) {
                if(operationDao == null) {
                    operationDao = new ShoppingListDaoImpl2(this);
                }
                return operationDao;
            }
        }
    }
}

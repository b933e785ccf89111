/*
 * Room database implementation for two tables, shopping_list_item and shopping_list_operation, at
 * schema version 5. Room calls createOpenHelper to build the SQLite helper. Its delegate creates
 * the tables, the index and the identity row on a fresh file, and checks on later opens that the
 * live schema matches the expected columns and indices. After opening, it records the connection
 * and starts the invalidation tracker, which watches the same two tables. Each statement in
 * createAllTables and dropAllTables goes through the instrumentation wrapper when the connection
 * is a framework SQLiteDatabase, and runs through execSQL directly otherwise. The two DAO getters
 * each build their instance once, on first use, and then share it.
 */
package com.action.consumerapp.data.datasource.local.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import app.data.local.ShoppingListDaoImpl;
import app.data.local.ShoppingListDaoImpl2;
import app.data.local.SubscriptionDao;
import app.data.local.TopicDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. The two DAO instances live in the volatile fields below and are created
 * on demand by primaryDao and secondaryDao.
 */
@Instrumented
public final class ActionDatabase_Impl extends ActionDatabase {
    /**
     * Cached DAO returned by primaryDao. It is volatile so that a thread reading it as non-null
     * outside the lock also sees the fully built object, which the double-checked locking there
     * depends on.
     */
    public volatile ShoppingListDaoImpl itemDao;

    /**
     * Cached DAO returned by secondaryDao, published under the same volatile double-checked
     * scheme.
     */
    public volatile ShoppingListDaoImpl2 operationDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Neither table has shadow tables or views, so both maps are empty and only the two named
        // tables are observed for changes.
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shopping_list_item",
                "shopping_list_operation");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // RoomOpenHelper uses the 5 passed to the delegate as the schema version when deciding
        // whether the file needs creating or migrating. The first hash string given below matches
        // the one inserted into room_master_table in createAllTables.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase db) {
                // The SQLiteDatabase check is made on Object because the static types are unrelated.
                final boolean _isSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
                // Every statement in this method makes the same choice: the wrapper call when the
                // connection is a framework SQLiteDatabase, a plain execSQL otherwise. Both
                // branches run identical SQL.
                if (!_isSQLiteDatabase) {
                    // IF NOT EXISTS makes re-running this on a file that already has the table a
                    // no-op. Boolean flags are stored as INTEGER NOT NULL, and AUTOINCREMENT on id
                    // keeps SQLite from reusing ids of deleted rows.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quantity` INTEGER NOT NULL, `isStruckThrough` INTEGER NOT NULL, `productId` TEXT, `productCode` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `imageUrl` TEXT, `productUrl` TEXT, `price` TEXT, `originalPrice` TEXT, `currency` TEXT, `pricePerQuantity` TEXT, `isDeal` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `hasWarning` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `category` TEXT, `subCategory` TEXT, `rank` INTEGER NOT NULL)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `shopping_list_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quantity` INTEGER NOT NULL, `isStruckThrough` INTEGER NOT NULL, `productId` TEXT, `productCode` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `imageUrl` TEXT, `productUrl` TEXT, `price` TEXT, `originalPrice` TEXT, `currency` TEXT, `pricePerQuantity` TEXT, `isDeal` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `hasWarning` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `category` TEXT, `subCategory` TEXT, `rank` INTEGER NOT NULL)");
                }
                if (!_isSQLiteDatabase) {
                    // Unique index on productCode: inserting a second item row whose productCode
                    // is already present violates this constraint, so each productCode occurs at
                    // most once in the item table.
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_shopping_list_item_productCode` ON `shopping_list_item` (`productCode`)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_shopping_list_item_productCode` ON `shopping_list_item` (`productCode`)");
                }
                if (!_isSQLiteDatabase) {
                    // Unlike in the item table, productCode, quantity, isStruckThrough and from
                    // are nullable here. The column name from is backquoted because FROM is an SQL
                    // keyword.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_operation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operation` TEXT NOT NULL, `rank` INTEGER NOT NULL, `productCode` TEXT, `quantity` INTEGER, `isStruckThrough` INTEGER, `isSyncing` INTEGER NOT NULL, `from` INTEGER)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `shopping_list_operation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operation` TEXT NOT NULL, `rank` INTEGER NOT NULL, `productCode` TEXT, `quantity` INTEGER, `isStruckThrough` INTEGER, `isSyncing` INTEGER NOT NULL, `from` INTEGER)");
                }
                if (!_isSQLiteDatabase) {
                    // room_master_table holds the single row that RoomOpenHelper reads on later
                    // opens to compare against the identity hash it was given.
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!_isSQLiteDatabase) {
                    // INSERT OR REPLACE keeps exactly one row for id 42, overwriting an earlier
                    // hash instead of failing on the primary key.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28cd9f04e5878cc2e4efe53c54ee70fd')");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28cd9f04e5878cc2e4efe53c54ee70fd')");
                }
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase db) {
                final boolean _isSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
                if (!_isSQLiteDatabase) {
                    // IF EXISTS makes dropping an absent table harmless. Only the two entity
                    // tables are dropped; room_master_table is left in place.
                    db.execSQL("DROP TABLE IF EXISTS `shopping_list_item`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `shopping_list_item`");
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `shopping_list_operation`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `shopping_list_operation`");
                }
                List<? extends RoomDatabase.Callback> _callbacks = ActionDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i=0; _i < _size; _i++) {
                        ActionDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> _callbacks = ActionDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i=0; _i < _size; _i++) {
                        ActionDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase db) {
                // The connection is stored and the invalidation tracker initialised on it before
                // any callback's onOpen runs, so callbacks already see a usable, tracked database.
                ActionDatabase_Impl.this.mDatabase = db;
                ActionDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> _callbacks = ActionDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i=0; _i < _size; _i++) {
                        ActionDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(final SupportSQLiteDatabase db) {
                // Called before migrations run; DBUtil removes any FTS sync triggers Room had
                // installed.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Builds the expected shape of shopping_list_item column by column. Each
                // TableInfo.Column gives the name, SQL type, NOT NULL flag and primary-key
                // position (1 for id, 0 elsewhere), mirroring the CREATE TABLE statement above.
                final HashMap<String, TableInfo.Column> _columnsShoppingListItem = new HashMap<String, TableInfo.Column>(20);
                _columnsShoppingListItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsShoppingListItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
                _columnsShoppingListItem.put("isStruckThrough", new TableInfo.Column("isStruckThrough", "INTEGER", true, 0, null, 1));
                _columnsShoppingListItem.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("productCode", new TableInfo.Column("productCode", "TEXT", true, 0, null, 1));
                _columnsShoppingListItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("productUrl", new TableInfo.Column("productUrl", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("originalPrice", new TableInfo.Column("originalPrice", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("pricePerQuantity", new TableInfo.Column("pricePerQuantity", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("isDeal", new TableInfo.Column("isDeal", "INTEGER", true, 0, null, 1));
                _columnsShoppingListItem.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                _columnsShoppingListItem.put("hasWarning", new TableInfo.Column("hasWarning", "INTEGER", true, 0, null, 1));
                _columnsShoppingListItem.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, 1));
                _columnsShoppingListItem.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("subCategory", new TableInfo.Column("subCategory", "TEXT", false, 0, null, 1));
                _columnsShoppingListItem.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysShoppingListItem = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesShoppingListItem = new HashSet<TableInfo.Index>(1);
                // This entry must match the index made in createAllTables: same name, unique, the
                // single productCode column in ASC order.
                _indicesShoppingListItem.add(new TableInfo.Index("index_shopping_list_item_productCode", true, Arrays.asList("productCode"), Arrays.asList("ASC")));
                final TableInfo _infoShoppingListItem = new TableInfo("shopping_list_item", _columnsShoppingListItem, _foreignKeysShoppingListItem, _indicesShoppingListItem);
                // TableInfo.read inspects the live file, and equals compares the two descriptions.
                // For example, a productCode column stored as nullable on disk would fail this
                // check.
                final TableInfo _existingShoppingListItem = TableInfo.read(db, "shopping_list_item");
                if (!_infoShoppingListItem.equals(_existingShoppingListItem)) {
                    // The first mismatching table ends validation. The message prints the expected
                    // and found definitions side by side so the difference can be read off.
                    return new RoomOpenHelper.ValidationResult(false, "shopping_list_item(com.action.consumerapp.data.datasource.local.database.model.ShoppingListItemDataModel).\n Expected:\n" + _infoShoppingListItem + "\n Found:\n" + _existingShoppingListItem);
                }
                // Same check for shopping_list_operation: eight columns with the nullability of
                // its CREATE TABLE, and no foreign keys or indices expected.
                final HashMap<String, TableInfo.Column> _columnsShoppingListOperation = new HashMap<String, TableInfo.Column>(8);
                _columnsShoppingListOperation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsShoppingListOperation.put("operation", new TableInfo.Column("operation", "TEXT", true, 0, null, 1));
                _columnsShoppingListOperation.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                _columnsShoppingListOperation.put("productCode", new TableInfo.Column("productCode", "TEXT", false, 0, null, 1));
                _columnsShoppingListOperation.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
                _columnsShoppingListOperation.put("isStruckThrough", new TableInfo.Column("isStruckThrough", "INTEGER", false, 0, null, 1));
                _columnsShoppingListOperation.put("isSyncing", new TableInfo.Column("isSyncing", "INTEGER", true, 0, null, 1));
                _columnsShoppingListOperation.put("from", new TableInfo.Column("from", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysShoppingListOperation = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesShoppingListOperation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShoppingListOperation = new TableInfo("shopping_list_operation", _columnsShoppingListOperation, _foreignKeysShoppingListOperation, _indicesShoppingListOperation);
                final TableInfo _existingShoppingListOperation = TableInfo.read(db, "shopping_list_operation");
                if (!_infoShoppingListOperation.equals(_existingShoppingListOperation)) {
                    return new RoomOpenHelper.ValidationResult(false, "shopping_list_operation(com.action.consumerapp.data.datasource.local.database.model.ShoppingListOperationDataModel).\n Expected:\n" + _infoShoppingListOperation + "\n Found:\n" + _existingShoppingListOperation);
                }
                // Reached only when both tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // No work is needed after migration for this schema.
            @Override
            public final void onPostMigrate(final SupportSQLiteDatabase db) {
            }
        }, "28cd9f04e5878cc2e4efe53c54ee70fd", "297449c447423faa59dd143ae342f58c");
        // The open helper needs an Android Context, so a configuration without one is rejected
        // here before any file is opened.
        Context context = config.context;
        String _sqliteName = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The factory from the configuration builds the actual helper, and _openCallback receives
        // its create, migrate and open events.
        SupportSQLiteOpenHelper.Configuration _configuration = new SupportSQLiteOpenHelper.Configuration(context, _sqliteName, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_configuration);
    }

    // Empties both entity tables in one transaction (RoomDatabase.clearAllTables).
    @Override
    public final void clearAllTables() {
        // assertNotMainThread rejects calls from the main thread unless the configuration allows
        // main-thread queries, since the deletes block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // setTransactionSuccessful is reached only if both DELETEs succeed. Otherwise
        // endTransaction in finally rolls back, so either both tables are emptied or neither is.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `shopping_list_item`");
            _db.execSQL("DELETE FROM `shopping_list_operation`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared; the list is empty whatever specs are passed in.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, since no auto-migration needs a spec.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type maps to an empty list, meaning neither requires a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TopicDao.class, Collections.emptyList());
        _typeConvertersMap.put(SubscriptionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final TopicDao primaryDao() {
        // Double-checked locking: the unsynchronized read serves the common case, and the second
        // null check inside the lock keeps two racing threads from each building a
        // ShoppingListDaoImpl.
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
        // Same lazy single-instance scheme as primaryDao, applied to the operation DAO.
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

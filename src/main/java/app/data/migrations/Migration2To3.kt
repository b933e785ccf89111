package app.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration2To3 {
    /**
     * Room runs this only when upgrading a database from version 2 to 3.
     */
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        // Steps must run in this order: rank is filled before the copy because the new table
        // requires it NOT NULL with no default. A NULL productCode makes the copy fail, and
        // duplicate productCode values make the unique index fail, aborting the migration.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Add the new column 'rank' to the existing 'shopping_list_item' table.
            database.execSQL(
                "ALTER TABLE shopping_list_item " +
                        "ADD COLUMN rank INTEGER NOT NULL DEFAULT 0"
            )

            // Rank the items by last update, the most recently updated item first.
            val assignRankQuery =
                "WITH ranking AS(" +
                        "\n" +
                        "    SELECT( " +
                        "\n" +
                        "        SELECT COUNT(*)" +
                        "\n" +
                        "        FROM shopping_list_item" +
                        "\n" +
                        "        WHERE lastUpdatedTimestamp > item.lastUpdatedTimestamp OR (lastUpdatedTimestamp = item.lastUpdatedTimestamp AND id<item.id)" +
                        "\n" +
                        "    ) as rowIndex," +
                        "\n" +
                        "    item.id" +
                        "\n" +
                        "    FROM shopping_list_item item" +
                        "\n" +
                        "    ORDER BY item.lastUpdatedTimestamp" +
                        "\n" +
                        ")" +
                        // Common Table Expression (CTE)
                        "\n" +
                        "UPDATE shopping_list_item" +
                        "\n" +
                        "SET rank=(" +
                        "\n" +
                        "    SELECT rowIndex" +
                        "\n" +
                        "    FROM ranking subtable" +
                        "\n" +
                        "    WHERE shopping_list_item.Id=subtable.Id" +
                        "\n" +
                        ");"
            // Rank is the number of items updated more recently, with equal timestamps ordered by
            // lower id first, so ranks run 0..n-1 without gaps. Example: timestamps 300, 200, 200
            // on ids 5, 2, 7 give ranks 0, 1, 2. The ORDER BY inside the CTE does not change the
            // result.
            database.execSQL(assignRankQuery)

            // Add a unique index on 'productCode' to enforce uniqueness.
            // SQLite does not support ALTER TABLE .. ADD CONSTRAINT .. ,
            // so we create a new table, copy all values into it, delete
            // the old table and give the new table its name.

            // 1) Create the new table 'shopping_list_item_new'
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `shopping_list_item_new` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`quantity` INTEGER NOT NULL, " +
                        "`isStruckThrough` INTEGER NOT NULL, " +
                        "`productId` TEXT, " +
                        "`productCode` TEXT NOT NULL, " +
                        "`title` TEXT, " +
                        "`subtitle` TEXT, " +
                        "`imageUrl` TEXT, " +
                        "`price` TEXT, " +
                        "`currency` TEXT, " +
                        "`pricePerQuantity` TEXT, " +
                        "`isDeal` INTEGER NOT NULL, " +
                        "`isNew` INTEGER NOT NULL, " +
                        "`hasWarning` INTEGER NOT NULL, " +
                        "`isAvailable` INTEGER NOT NULL, " +
                        "`category` TEXT, " +
                        "`subCategory` TEXT, " +
                        "`rank` INTEGER NOT NULL" +
                        ")"
            )

            // 2) Insert values from the old table into the new one
            database.execSQL(
                "INSERT INTO shopping_list_item_new " +
                        "SELECT id, quantity, isStruckThrough, productId, productCode, title, subtitle, imageUrl, price, currency, pricePerQuantity, isDeal, isNew, hasWarning, isAvailable, category, subCategory, rank FROM shopping_list_item"
            )

            // 3) Delete the old table
            database.execSQL(
                "DROP TABLE shopping_list_item"
            )

            // 4) Rename 'shopping_list_item_new' -> 'shopping_list_item'
            database.execSQL(
                "ALTER TABLE shopping_list_item_new " +
                        "RENAME TO shopping_list_item"
            )

            // 5) Add `productCode` index
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS " +
                        "`index_shopping_list_item_productCode` ON " +
                        "`shopping_list_item` (`productCode`)"
            )

            // 6) Create the new table 'shopping_list_operation'
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `shopping_list_operation` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`operation` TEXT NOT NULL, " +
                        "`rank` INTEGER NOT NULL, " +
                        "`productCode` TEXT, " +
                        "`quantity` INTEGER, " +
                        "`isStruckThrough` INTEGER, " +
                        "`isSyncing` INTEGER NOT NULL, " +
                        "`from` INTEGER" +
                        ")"
            )

            // 7) Now convert the contents of the Shopping List into a list of `add` operations
            val rankQuantityQuery = "INSERT INTO shopping_list_operation (operation, rank, productCode, quantity, isStruckThrough, isSyncing, `from`)" +
                    "               " +
                    "\n" +
                    "SELECT 'add', 0, productCode, quantity, isStruckThrough, 0, NULL" +
                    "\n" +
                    "FROM shopping_list_item" +
                    "               " +
                    "\n" +
                    "ORDER BY rank DESC"
            // Rows are inserted highest rank first, so the autoincrement ids of the 'add'
            // operations grow toward the most recently updated item. Every operation gets rank 0,
            // isSyncing 0 and no `from`. An empty item table inserts nothing.
            database.execSQL(rankQuantityQuery)
        }
    }
}

/*
 * Moves the Room schema from version 1 to 2 by adding two nullable text columns, category and
 * subCategory, to shopping_list_item.
 */
package app.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration1To2 {
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE shopping_list_item ADD COLUMN category TEXT")
            database.execSQL("ALTER TABLE shopping_list_item ADD COLUMN subCategory TEXT")
        }
    }
}

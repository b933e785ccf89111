/*
 * Moves the Room schema from version 3 to 4 by adding a nullable productUrl text column to
 * shopping_list_item.
 */
package app.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration3To4 {
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE shopping_list_item ADD COLUMN productUrl TEXT")
        }
    }
}

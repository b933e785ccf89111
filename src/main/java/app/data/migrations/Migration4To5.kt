/*
 * Moves the Room schema from version 4 to 5 by adding a nullable originalPrice text column to
 * shopping_list_item.
 */
package app.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration4To5 {
    val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE shopping_list_item ADD COLUMN originalPrice TEXT")
        }
    }
}

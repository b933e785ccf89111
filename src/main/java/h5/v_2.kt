/*
 * Short extension names over Room's builder chain: a(context, class, name) creates a builder,
 * a(migrations) adds migrations and b() builds the database.
 */
package h5

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

// R8 names of androidx.room.Room.databaseBuilder and RoomDatabase.Builder.addMigrations / build.
typealias v_2 = Room

fun <T : RoomDatabase> Room.a(context: Context, klass: Class<T>, name: String?): RoomDatabase.Builder<T> =
    Room.databaseBuilder(context, klass, name)

fun <T : RoomDatabase> RoomDatabase.Builder<T>.a(vararg migrations: Migration): RoomDatabase.Builder<T> =
    addMigrations(*migrations)

fun <T : RoomDatabase> RoomDatabase.Builder<T>.b(): T = build()

package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import m5.d_2;

/**
 * Holds one query. newCursor receives the compiled program, the only point where its arguments can
 * be bound.
 */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {

    public final d_2 query;

    public QueryCursorFactory(d_2 query) {
        this.query = query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // Let the query bind its arguments to the compiled program before the cursor is created.
        this.query.c(new FrameworkProgram(query));
        return new SQLiteCursor(driver, editTable, query);
    }
}

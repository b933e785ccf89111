/*
 * Adapts an Android SQLiteDatabase by passing each call straight through: SQL execution, compiling
 * statements into FrameworkStatement, transaction control, status checks and the file path.
 * Queries go through y1, where a QueryCursorFactory lets the query bind its own arguments as the
 * cursor is built. The string-only query helper takes the same path.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

import m5.a_2;
import m5.d_2;
import m5.e_2;
import x.b_2;

public final class FrameworkSQLiteDatabase implements a_2 {

    /**
     * An empty selection array for rawQueryWithFactory; the real arguments are bound by the query
     * object inside the cursor factory.
     */
    public static final String[] NO_ARGS;
    public final SQLiteDatabase database;

    static {
        NO_ARGS = new String[0];
    }

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final List<Pair<String, String>> B() {
        return this.database.getAttachedDbs();
    }

    @Override
    public final void E(String sql) throws SQLException {
        this.database.execSQL(sql);
    }

    @Override
    public final e_2 M(String sql) {
        return new FrameworkStatement(this.database.compileStatement(sql));
    }

    @Override
    public final boolean U0() {
        return this.database.inTransaction();
    }

    @Override
    public final boolean h1() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override
    public final void close() throws IOException {
        this.database.close();
    }

    @Override
    public final String e() {
        return this.database.getPath();
    }

    @Override
    public final void g0() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public final void h0(String sql, Object[] bindArgs) throws SQLException {
        this.database.execSQL(sql, bindArgs);
    }

    @Override
    public final boolean isOpen() {
        return this.database.isOpen();
    }

    @Override
    public final void j0() {
        // Starts an immediate-mode transaction, which under write-ahead logging lets readers
        // continue, unlike the exclusive transaction started by s.
        this.database.beginTransactionNonExclusive();
    }

    @Override
    public final void s() {
        this.database.beginTransaction();
    }

    @Override
    public final Cursor y1(d_2 query) {
        return this.database.rawQueryWithFactory(new QueryCursorFactory(query), query.j(), NO_ARGS, null);
    }

    @Override
    public final void z0() {
        // Commits if g0 was called since the transaction began; otherwise the changes are rolled
        // back.
        this.database.endTransaction();
    }

    public final Cursor query(String sql) {
        // Builds a query from the SQL with null as its second argument, then runs it through y1.
        return y1(new b_2(sql, null));
    }
}

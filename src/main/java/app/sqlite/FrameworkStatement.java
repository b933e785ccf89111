/*
 * Adds execution to FrameworkProgram for a compiled SQLiteStatement. The same object is also the
 * bound program, so binds made through the parent apply before K or x1 runs.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import m5.e_2;

public final class FrameworkStatement extends FrameworkProgram implements e_2 {

    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final int K() {
        // Returns the number of rows changed.
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long x1() {
        // Returns the new row ID, or -1 if the insert failed.
        return this.statement.executeInsert();
    }
}

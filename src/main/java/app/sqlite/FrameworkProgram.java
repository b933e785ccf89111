/*
 * Wraps an Android SQLiteProgram and forwards each bind call and close to it. FrameworkStatement
 * extends it, and QueryCursorFactory wraps cursor queries in it, so both share this binding code.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import m5.c_2;

public class FrameworkProgram implements c_2 {

    public final SQLiteProgram program;

    public FrameworkProgram(SQLiteProgram program) {
        this.program = program;
    }

    /**
     * Indices are 1-based, as SQLiteProgram requires.
     */
    @Override
    public final void F(int index, String value) {
        this.program.bindString(index, value);
    }

    /**
     * Unlike the other binders, this one takes the value before the index.
     */
    @Override
    public final void L0(double value, int index) {
        this.program.bindDouble(index, value);
    }

    @Override
    public final void O0(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void close() {
        this.program.close();
    }

    @Override
    public final void f0(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override
    public final void m0(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }
}

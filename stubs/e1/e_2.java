// Stand-in for androidx sqlite's FrameworkSQLiteProgram: a program over an android SQLiteProgram.
package e1;

import android.database.sqlite.SQLiteProgram;

import d1.c_2;

public class e_2 implements c_2 {
    public final SQLiteProgram l;

    public e_2(SQLiteProgram program) {
        this.l = program;
    }

    @Override
    public void close() {
        l.close();
    }
}

// Stand-in for androidx room's database wrapper: the main-thread check and statement compiling.
package app.sql;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import e1.f_2;

public class h_2 {
    private final SQLiteDatabase database;

    public h_2(SQLiteDatabase database) {
        this.database = database;
    }

    public void a() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public f_2 d(String sql) {
        return new f_2(database.compileStatement(sql));
    }
}

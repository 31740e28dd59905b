// Stand-in for androidx sqlite's FrameworkSQLiteStatement.
package e1;

import android.database.sqlite.SQLiteStatement;

public class f_2 extends e_2 {
    public f_2(SQLiteStatement statement) {
        super(statement);
    }
}

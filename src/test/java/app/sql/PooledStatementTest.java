/*
 * Tests PooledStatement, which holds SQL plus bound arguments and is reused through a static pool
 * keyed by slot count. obtain takes the smallest idle holder with enough slots, or makes a new
 * one. recycle returns a holder to the pool, and bindTo replays the bindings onto a compiled
 * statement. The binding tests run inserts through androidx's framework wrapper on an in-memory
 * database and read the rows back. The pool tests inspect the static map directly for fit,
 * replacement and trimming.
 */
package app.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PooledStatementTest {
    SupportSQLiteDatabase db;

    @Before
    public void open() {
        // The pool is static, so it is emptied first to keep holders recycled by one test out of
        // the next.
        PooledStatement.pool.clear();
        // In memory, through androidx's framework wrapper: its statements are the programs bound to.
        db = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase d) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase d, int from, int to) {
                    }
                }).build()).getWritableDatabase();
        // Three nullable columns, so a row shows which slots were bound and which were left NULL.
        db.execSQL("CREATE TABLE word (id INTEGER, name TEXT, note TEXT)");
    }

    @After
    public void close() throws Exception {
        db.close();
    }

    /** Compiles the query's SQL, replays its bindings onto the program and runs it. */
    void insert(PooledStatement query) throws Exception {
        // Compiled from getSql on every call, so a reused holder carrying new SQL targets the new
        // query.
        SupportSQLiteStatement statement = db.compileStatement(query.getSql());
        query.bindTo(statement);
        statement.executeInsert();
        // Each insert gets its own statement and closes it; only the holder is reused.
        statement.close();
    }

    /**
     * Renders rows in insertion order as "id,name,note;". A NULL id is checked with isNull because
     * getLong would read it as 0. A NULL text column comes back null, and StringBuilder appends
     * that as "null".
     */
    String rows() {
        StringBuilder out = new StringBuilder();
        try (Cursor c = db.query("SELECT id, name, note FROM word ORDER BY rowid")) {
            while (c.moveToNext()) {
                out.append(c.isNull(0) ? "null" : c.getLong(0)).append(',').append(c.getString(1)).append(',')
                        .append(c.getString(2)).append(';');
            }
        }
        return out.toString();
    }

    @Test
    public void boundValuesReachTheDatabaseAndTheStatementIsReused() throws Exception {
        // Arguments are the SQL and its number of parameter slots.
        PooledStatement query = PooledStatement.obtain("INSERT INTO word VALUES (?, ?, ?)", 3);
        query.bindLong(1, 7);
        query.bindString(2, "ka");
        query.bindNull(3);
        insert(query);
        assertEquals("7,ka,null;", rows());

        // Back in the pool under size 3.
        query.recycle();
        // Asking for 2 slots finds the size-3 holder, the smallest that fits. It comes back with
        // the new SQL in place.
        PooledStatement again = PooledStatement.obtain("INSERT INTO word (id, name) VALUES (?, ?)", 2);
        assertSame(query, again);
        assertEquals("INSERT INTO word (id, name) VALUES (?, ?)", again.getSql());
        again.bindLong(1, 8);
        again.bindString(2, "kha");
        insert(again);
        // The second insert names only id and name, so note is NULL in that row too.
        assertEquals("7,ka,null;8,kha,null;", rows());
    }

    @Test
    public void onlyTheQuerysOwnSlotsAreReplayed() throws Exception {
        PooledStatement query = PooledStatement.obtain("INSERT INTO word VALUES (?, ?, ?)", 3);
        query.bindLong(1, 1);
        query.bindString(2, "a");
        query.bindString(3, "old note");
        query.recycle();

        // Reused for two arguments: slot 3 keeps its old value but is not bound again.
        PooledStatement reused = PooledStatement.obtain("INSERT INTO word VALUES (?, ?, NULL)", 2);
        // Only slots 1 and 2 are bound and replayed; the third parameter is the literal NULL in
        // the SQL.
        reused.bindLong(1, 2);
        reused.bindString(2, "b");
        insert(reused);
        // A slot never bound leaves its parameter NULL.
        PooledStatement fresh = PooledStatement.obtain("INSERT INTO word VALUES (?, ?, ?)", 3);
        // reused was taken and never recycled, so the pool is empty and obtain makes a new holder.
        assertNotSame(reused, fresh);
        // Slots 1 and 3 are never bound, so id and note are both NULL, giving "null,c,null;".
        fresh.bindString(2, "c");
        insert(fresh);
        assertEquals("2,b,null;null,c,null;", rows());
    }

    @Test
    public void obtainTakesTheSmallestPooledStatementThatFits() {
        // Both are taken before either is recycled, so they are distinct holders.
        PooledStatement two = PooledStatement.obtain("a", 2);
        PooledStatement five = PooledStatement.obtain("b", 5);
        five.recycle();
        two.recycle();
        // The pool holds sizes 2 and 5; 3 needs at least 3 slots, and the smallest key that fits
        // is 5.
        assertSame(five, PooledStatement.obtain("c", 3));
        // No pooled size is 6 or more, so a new holder is made; the size-2 holder stays idle.
        assertNotSame(two, PooledStatement.obtain("d", 6));
        // Size 2 is the only one left and fits a request for 1.
        assertSame(two, PooledStatement.obtain("e", 1));
        // Both pooled holders have been taken, so the map has no entry at all.
        assertNull(PooledStatement.pool.ceilingEntry(0));
    }

    @Test
    public void aSecondIdleStatementOfOneSizeReplacesTheFirst() {
        // Both have size 4 and both are taken before recycling, so they are distinct.
        PooledStatement first = PooledStatement.obtain("a", 4);
        PooledStatement second = PooledStatement.obtain("b", 4);
        first.recycle();
        second.recycle();
        // Recycling two holders of one size keeps one entry; the later recycle replaces the
        // earlier.
        assertEquals(1, PooledStatement.pool.size());
        assertSame(second, PooledStatement.obtain("c", 4));
    }

    @Test
    public void aPoolOverFifteenIsCutToTheTenSmallest() {
        // Each request finds only smaller sizes in the pool, so each makes a new holder. This
        // leaves one holder for every size from 1 to 15.
        for (int size = 1; size <= 15; size++) PooledStatement.obtain("q", size).recycle();
        assertEquals(15, PooledStatement.pool.size());
        // Recycling size 16 makes 16 entries, past fifteen, so the pool drops to its ten smallest
        // keys, 1 to 10.
        PooledStatement.obtain("q", 16).recycle();
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), Arrays.asList(PooledStatement.pool.keySet().toArray()));
    }
}

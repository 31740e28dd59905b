/*
 * Tests LazyStatement against a real in-memory Room database with a two-row table. A subclass
 * counts how often buildSql runs, so each test can check how many statements were compiled. Every
 * acquire goes through a single worker thread, because Room refuses queries on the main thread.
 * The tests check three things: a released statement is handed back, a statement still taken
 * forces a fresh compile, and the main-thread check fails before any SQL is built.
 */
package app.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class LazyStatementTest {
    /**
     * Built anew before each test; close() shuts its open helper afterwards.
     */
    RoomDatabase db;
    /**
     * A single thread, so each acquire in a test runs off the main thread and in the order it was
     * submitted.
     */
    ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Raised by each buildSql call; the tests read it as the number of compiles so far.
     */
    int compiled;
    LazyStatement count;

    @Before
    public void open() {
        // An in-memory database under room's own wrapper, which refuses queries on the main thread.
        db = new RoomDatabase() {
            @Override
            protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
                return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                        .builder(config.context).callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase d) {
                                // Two rows, so the count query returns 2 in every test.
                                d.execSQL("CREATE TABLE word (name TEXT)");
                                d.execSQL("INSERT INTO word VALUES ('ka'), ('kha')");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase d, int from, int to) {
                            }
                        }).build());
            }

            @Override
            protected InvalidationTracker createInvalidationTracker() {
                return new InvalidationTracker(this);
            }

            @Override
            public void clearAllTables() {
            }
        };
        db.init(new DatabaseConfiguration(RuntimeEnvironment.getApplication(), null,
                new FrameworkSQLiteOpenHelperFactory(), new RoomDatabase.MigrationContainer(), null, false,
                RoomDatabase.JournalMode.TRUNCATE, null, false, null));
        // Returns a fixed query, but counts each call so a test can tell a reused statement from a
        // freshly compiled one.
        count = new LazyStatement(db) {
            @Override
            public String buildSql() {
                compiled++;
                return "SELECT count(*) FROM word";
            }
        };
    }

    @After
    public void close() {
        // Lets any queued acquire finish but takes no new tasks, so the worker thread ends with
        // the test.
        worker.shutdown();
        db.getOpenHelper().close();
    }

    /** Acquires off the main thread, as the database requires. */
    SupportSQLiteStatement acquire() throws Exception {
        // The cast picks the Callable overload of submit, so get() returns the acquired statement.
        // get() blocks until the worker is done and rethrows any failure wrapped in an
        // ExecutionException.
        return worker.submit((Callable<SupportSQLiteStatement>) count::acquire).get();
    }

    @Test
    public void theStatementIsCompiledOnceAndReusedAfterRelease() throws Exception {
        // The first acquire builds the SQL, so compiled becomes 1.
        SupportSQLiteStatement first = acquire();
        assertEquals(2, first.simpleQueryForLong());
        // Releasing hands the statement back, so the next acquire can reuse it instead of
        // compiling again.
        count.release(first);
        SupportSQLiteStatement second = acquire();
        assertSame(first, second);
        assertEquals(1, compiled);
        assertEquals(2, second.simpleQueryForLong());
    }

    @Test
    public void whileInUseEachAcquireCompilesAFreshOne() throws Exception {
        // This one is never released until near the end, so it stays taken.
        SupportSQLiteStatement cached = acquire();
        SupportSQLiteStatement extra = acquire();
        // The cached statement is taken, so a second one is compiled; compiled is now 2.
        assertNotSame(cached, extra);
        assertEquals(2, extra.simpleQueryForLong());
        // Releasing the extra one leaves the cached statement taken.
        count.release(extra);
        // The cached statement is still taken, so this acquire compiles a third: cached, extra and
        // this one make 3.
        assertNotSame(cached, acquire());
        assertEquals(3, compiled);
        count.release(cached);
        // Once released, the cached statement is handed out again.
        assertSame(cached, acquire());
    }

    @Test
    public void acquireOnTheMainThreadIsRefusedBeforeCompiling() {
        // Called directly on the test's main thread; compiled staying 0 shows the thread check
        // runs before buildSql.
        assertThrows(IllegalStateException.class, count::acquire);
        assertEquals(0, compiled);
    }
}

package app.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import e1.f_2;

@RunWith(RobolectricTestRunner.class)
public class LazyStatementTest {
    SQLiteDatabase db;
    ExecutorService worker = Executors.newSingleThreadExecutor();
    int compiled;
    LazyStatement count;

    @Before
    public void open() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE word (name TEXT)");
        db.execSQL("INSERT INTO word VALUES ('ka'), ('kha')");
        count = new LazyStatement(new h_2(db)) {
            @Override
            public String buildSql() {
                compiled++;
                return "SELECT count(*) FROM word";
            }
        };
    }

    @After
    public void close() {
        worker.shutdown();
        db.close();
    }

    /** Acquires off the main thread, as the database requires. */
    f_2 acquire() throws Exception {
        return worker.submit((Callable<f_2>) count::acquire).get();
    }

    @Test
    public void theStatementIsCompiledOnceAndReusedAfterRelease() throws Exception {
        f_2 first = acquire();
        assertEquals(2, ((SQLiteStatement) first.l).simpleQueryForLong());
        count.release(first);
        f_2 second = acquire();
        assertSame(first, second);
        assertEquals(1, compiled);
        assertEquals(2, ((SQLiteStatement) second.l).simpleQueryForLong());
    }

    @Test
    public void whileInUseEachAcquireCompilesAFreshOne() throws Exception {
        f_2 cached = acquire();
        f_2 extra = acquire();
        assertNotSame(cached, extra);
        assertEquals(2, ((SQLiteStatement) extra.l).simpleQueryForLong());
        // Releasing the extra one leaves the cached statement taken.
        count.release(extra);
        assertNotSame(cached, acquire());
        assertEquals(3, compiled);
        count.release(cached);
        assertSame(cached, acquire());
    }

    @Test
    public void acquireOnTheMainThreadIsRefusedBeforeCompiling() {
        assertThrows(IllegalStateException.class, count::acquire);
        assertEquals(0, compiled);
    }
}

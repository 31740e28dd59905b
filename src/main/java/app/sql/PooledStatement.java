package app.sql;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * A reusable SQL query holder taken from a pool keyed by argument capacity. Bind calls are
 * recorded into typed slots and replayed onto a program by {@link #bindTo(SupportSQLiteProgram)}.
 */
public class PooledStatement implements SupportSQLiteQuery, SupportSQLiteProgram {
    /**
     * Statements are keyed by capacity, so at most one idle statement per capacity is kept;
     * recycling a second one with the same key replaces the first.
     */
    public static final TreeMap<Integer, PooledStatement> pool = new TreeMap<>();

    public final int poolKey;
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;
    public int argCount;
    public volatile String sqlText;

    public PooledStatement(int maxArgs) {
        this.poolKey = maxArgs;
        // Slots are indexed from 1, as SQL bind positions are, so index 0 is never read by bindTo;
        // maxArgs 3 gives arrays of length 4.
        int size = maxArgs + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }

    /** Borrows a pooled statement, or creates a new one. */
    public static PooledStatement obtain(String sql, int argCount) {
        synchronized (pool) {
            // Any pooled statement with capacity at least argCount fits; for example a request for
            // 2 may take the one keyed 5.
            Map.Entry<Integer, PooledStatement> entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                PooledStatement ps = entry.getValue();
                ps.sqlText = sql;
                ps.argCount = argCount;
                return ps;
            }
        }
        // Built outside the lock; it is not in the pool until recycle is called.
        PooledStatement ps = new PooledStatement(argCount);
        ps.sqlText = sql;
        ps.argCount = argCount;
        return ps;
    }

    @Override
    public void bindTo(SupportSQLiteProgram target) {
        // Only the first argCount slots are replayed; a type left at 0 binds nothing for that
        // position.
        for (int i = 1; i <= argCount; i++) {
            switch (types[i]) {
                case 1 -> target.bindNull(i);
                case 2 -> target.bindLong(i, longs[i]);
                case 3 -> target.bindDouble(i, doubles[i]);
                case 4 -> target.bindString(i, strings[i]);
                case 5 -> target.bindBlob(i, blobs[i]);
            }
        }
    }

    /** Returns this statement to the pool. */
    public void recycle() {
        synchronized (pool) {
            pool.put(poolKey, this);
            // Once the pool exceeds 15 entries it is cut back to 10 by dropping the largest
            // capacities first; 16 entries removes 6.
            if (pool.size() > 15) {
                int toRemove = pool.size() - 10;
                var iter = pool.descendingKeySet().iterator();
                for (int i = 0; i < toRemove; i++) {
                    iter.next();
                    iter.remove();
                }
            }
        }
    }

    @Override
    public String getSql() {
        return sqlText;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void close() {
        // no resources to release
    }

    public void bindNull(int index) {
        types[index] = 1;
    }

    public void bindLong(int index, long value) {
        types[index] = 2;
        longs[index] = value;
    }

    public void bindDouble(int index, double value) {
        types[index] = 3;
        doubles[index] = value;
    }

    public void bindString(int index, String value) {
        types[index] = 4;
        strings[index] = value;
    }

    public void bindBlob(int index, byte[] value) {
        types[index] = 5;
        blobs[index] = value;
    }

    public void clearBindings() {
        Arrays.fill(types, 0);
    }
}

package app.sql;

import d1.c_2;
import d1.d_2;

import java.util.Map;
import java.util.TreeMap;

/**
 * A reusable SQL query holder taken from a pool keyed by argument capacity. Bind calls are
 * recorded into typed slots and replayed onto a program by {@link #m(c_2)}.
 */
public class PooledStatement implements d_2, c_2 {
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
        // Slots are indexed from 1, as SQL bind positions are, so index 0 is never read by m;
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
    public void m(c_2 target) {
        // Only the first argCount slots are replayed; a type left at 0 binds nothing for that
        // position.
        for (int i = 1; i <= argCount; i++) {
            switch (types[i]) {
                case 1 -> ((e1.e_2) target).l.bindNull(i);
                case 2 -> ((e1.e_2) target).l.bindLong(i, longs[i]);
                case 3 -> ((e1.e_2) target).l.bindDouble(i, doubles[i]);
                case 4 -> ((e1.e_2) target).l.bindString(i, strings[i]);
                case 5 -> ((e1.e_2) target).l.bindBlob(i, blobs[i]);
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
    public String a() {
        return sqlText;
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

    public void bindString(int index, String value) {
        types[index] = 4;
        strings[index] = value;
    }
}

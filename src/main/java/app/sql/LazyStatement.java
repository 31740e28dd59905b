package app.sql;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Lazily compiles a statement on first use and reuses it while it is not already acquired.
 * Subclasses supply the SQL through {@link #buildSql()}.
 */
public abstract class LazyStatement {
    public final RoomDatabase database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement cached;

    public LazyStatement(RoomDatabase database) {
        this.database = database;
    }

    /** Returns the SQL text for this statement. */
    public abstract String buildSql();

    /** Acquires a statement for execution, compiling it on first use. */
    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        // Only one caller at a time gets the cached statement; the flag stays set until release is
        // passed that same instance.
        if (inUse.compareAndSet(false, true)) {
            if (cached == null) {
                cached = database.compileStatement(buildSql());
            }
            return cached;
        }
        // The cached statement is already in use: compile a fresh one
        return database.compileStatement(buildSql());
    }

    /** Releases the statement. */
    public void release(SupportSQLiteStatement stmt) {
        // Identity comparison, so only the cached instance clears inUse.
        if (stmt == cached) {
            inUse.set(false);
        }
    }

}

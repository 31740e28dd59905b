package app.sql;

import app.sql.h_2;
import e1.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Lazily compiles a statement on first use and reuses it while it is not already acquired.
 * Subclasses supply the SQL through {@link #buildSql()}.
 */
public abstract class LazyStatement {
    public final h_2 factory;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile f_2 cached;

    public LazyStatement(h_2 factory) {
        this.factory = factory;
    }

    /** Returns the SQL text for this statement. */
    public abstract String buildSql();

    /** Acquires a statement for execution, compiling it on first use. */
    public f_2 acquire() {
        factory.a();
        // Only one caller at a time gets the cached statement; the flag stays set until release is
        // passed that same instance.
        if (inUse.compareAndSet(false, true)) {
            if (cached == null) {
                cached = factory.d(buildSql());
            }
            return cached;
        }
        // The cached statement is already in use: compile a fresh one
        return factory.d(buildSql());
    }

    /** Releases the statement. */
    public void release(f_2 stmt) {
        // Identity comparison, so only the cached instance clears inUse.
        if (stmt == cached) {
            inUse.set(false);
        }
    }

}

// Stand-in for androidx sqlite's SupportSQLiteQuery.
package d1;

public interface d_2 {
    /** The query's SQL. */
    String a();

    /** Binds the query's arguments to the program. */
    void m(c_2 program);
}

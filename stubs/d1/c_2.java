// Stand-in for androidx sqlite's SupportSQLiteProgram.
package d1;

import java.io.Closeable;

public interface c_2 extends Closeable {
}

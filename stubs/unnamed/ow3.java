/*
 * Stand-in for androidx.sqlite's SQLiteStatement under its shortened name, with the shortened
 * member names its callers use: L = step, e = bindLong, j = getText.
 */
package unnamed;

public interface ow3 extends DbStatement {
    default boolean L() {
        return step();
    }

    default void e(int index, long value) {
        bindLong(index, value);
    }

    default String j(int index) {
        return getText(index);
    }
}

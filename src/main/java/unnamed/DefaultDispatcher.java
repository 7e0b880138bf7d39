/*
 * Single shared instance of CursorUtil, with no added members or overrides.
 */
package unnamed;

public final class DefaultDispatcher extends CursorUtil {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
}

/*
 * Runs a database block, read-only or writable, as a suspending call; sessions can be closed.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public interface DatabaseSession extends AutoCloseable {
    Object execute(boolean readOnly, Function2 block, Continuation continuation);
}

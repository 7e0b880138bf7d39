/*
 * Stand-in for Room's ConnectionPool (room-runtime, not served here): lends the database's one
 * connection to a block, a suspend lambda taking the connection, and runs it on the calling
 * thread; the block's own result (or COROUTINE_SUSPENDED) is returned.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ConnectionPool {
    public final RoomDatabase database;

    public ConnectionPool(RoomDatabase database) {
        this.database = database;
    }

    public Object useConnection(boolean readOnly, Function2 block, Continuation continuation) {
        database.assertNotMainThread();
        return block.invoke(database.getConnection(), continuation);
    }
}

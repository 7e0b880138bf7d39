/*
 * Stand-in for the clearing block of Room's RoomDatabase.performClear (room-runtime, not served
 * here), as the generated clearAllTables hands it to the connection pool.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The body of clearAllTables, run on the connection that the pool lends: empties the named tables
 * in one transaction (foreign keys deferred when the schema has them), so that their observers
 * hear of it once. kind 0 is the clear.
 */
public final class TableTask implements Function2 {
    public final RoomDatabase database;
    public final String[] tableNames;
    public final Object state;
    public final int kind;

    public TableTask(RoomDatabase database, String[] tableNames, Object state, int kind) {
        this.database = database;
        this.tableNames = tableNames;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        database.performClear(false, tableNames);
        return kotlin.Unit.INSTANCE;
    }
}

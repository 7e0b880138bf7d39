package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * The DAO's observed queries (Room's createFlow): the block's result, run again each time one of
 * the named tables changes. Other parts add the members their files call here.
 */
public final class Activities {
    private Activities() {
    }

    public static Flow observe(RoomDatabase database, String[] tables, Function1 block) {
        return FlowUtil.createFlow(database, false, tables, block);
    }
}

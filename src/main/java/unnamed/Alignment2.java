package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The DAO's way of running one query block on the database (Room's DBUtil): runSync blocks the
 * calling thread, runAsync suspends. Other parts add the members their files call here.
 */
public final class Alignment2 {
    private Alignment2() {
    }

    public static Object runSync(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(database, readOnly, inTransaction, block);
    }

    public static Object runAsync(Continuation continuation, RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performSuspending(database, readOnly, inTransaction, block, continuation);
    }

    /** The default row and column arrangements (Arrangement.Start / Arrangement.Top). */
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    /** The player overlay's names for them: emptyTag = the column default (Top), typeOne = the row default (Start). */
    public static final Arrangement.Vertical emptyTag = TOP;
    public static final Arrangement.Horizontal typeOne = START;
    /** The download rows' names for them (MovieItemContent). */
    public static final Arrangement.Horizontal rowArrangement = START;
    public static final Arrangement.Vertical columnArrangement = TOP;

    /** The series screen's button row (MediaDetailsScreenKt): foundation's FlowRow (Arrangements.flowRow). */
    public static void FlowRow(androidx.compose.ui.Modifier modifier, Object horizontal, Object vertical, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        Arrangements.flowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }
}

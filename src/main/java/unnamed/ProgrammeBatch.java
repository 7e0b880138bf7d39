package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * GuideLoader's programme buffer while the guide file is read: programmes gather in pending and go
 * to the writer 1,000 at a time (and once more at the end, flush). With each write the writer gets
 * the keys (keyOf: a programme's epgId) met for the first time, whose stored programmes the new ones
 * replace; flushed counts the programmes written so far.
 */
public final class ProgrammeBatch {
    private static final int SIZE = 1000;
    public final Function1 keyOf;
    public final Function2 writer;
    public final ArrayList pending = new ArrayList();
    private final HashSet seen = new HashSet();
    public int flushed;

    public ProgrammeBatch(Function1 keyOf, Function2 writer) {
        this.keyOf = keyOf;
        this.writer = writer;
    }

    public void add(Object programme) {
        pending.add(programme);
        if (pending.size() >= SIZE) {
            flush();
        }
    }

    public void flush() {
        if (pending.isEmpty()) {
            return;
        }
        ArrayList newKeys = new ArrayList();
        for (Object programme : pending) {
            Object key = keyOf.invoke(programme);
            if (seen.add(key)) {
                newKeys.add(key);
            }
        }
        ArrayList batch = new ArrayList(pending);
        writer.invoke(newKeys, batch);
        flushed += batch.size();
        pending.clear();
    }
}

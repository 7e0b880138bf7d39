package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * GuideLoader's programme writer (kind 3): the stored programmes of the new keys (epgIds) go, then
 * the batch is written (BackgroundTask kind 3, the sync manager's DAO).
 */
public final class GuideCallback implements Function2 {
    public final SyncManager manager;
    public final byte kind;

    public GuideCallback(SyncManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keys, Object programmes) {
        new BackgroundTask((List) keys, manager, (List) programmes, (byte) 3).run();
        return Unit.INSTANCE;
    }
}

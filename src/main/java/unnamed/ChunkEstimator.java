package unnamed;

import android.content.Context;

/** Holds the context from which SwitchTask2 case 0 derives the box's stable device id. */
public final class ChunkEstimator {
    public final Context context;

    public ChunkEstimator(Context context) {
        this.context = context;
    }
}

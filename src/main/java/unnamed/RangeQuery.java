package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The DAO's queryRange block (queryRange(channelId, nowSeconds) hands it the time first): the
 * channel [second] as the channel lists show it at time [first] (DatabaseQuery kind 3's row), or
 * null when it is gone, hidden or blocked. Its callers (PlaybackSyncJob, ExpiredCodeCleaner,
 * ExpiryCheckJob) play the result as a channel; the first commit holds no SQL of its own for it.
 */
public final class RangeQuery implements Function1 {
    public final long first;
    public final long second;

    public RangeQuery(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object connection) {
        for (Object channel : (List) new DatabaseQuery(first, (byte) 3).invoke(connection)) {
            if (((Channel2) channel).id == second) {
                return channel;
            }
        }
        return null;
    }
}

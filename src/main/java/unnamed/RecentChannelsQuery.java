package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The DAO's observed query of recently watched channels (observeRecentChannels). The first commit
 * holds its arguments only, not its SQL; running it fails rather than guess the statement.
 */
public final class RecentChannelsQuery implements Function1 {
    public final long id;
    public final int count;

    public RecentChannelsQuery(long id, int count) {
        this.id = id;
        this.count = count;
    }

    @Override
    public Object invoke(Object connection) {
        throw new UnsupportedOperationException("RecentChannelsQuery: its SQL is not in the first commit");
    }
}

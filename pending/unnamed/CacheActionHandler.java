/*
 * Passes a timestamp write to ComposeUtils.runInTransaction on the repository's driver, and kind
 * chooses the write. Kinds 0 and 1 hand the event's key and timestamp to DbActionFetcher4, tagged
 * 4 and 5. Any other kind hands only the timestamp to DbActionFetcher5, tagged 9. The shared
 * SyncManager supplies the repository, and every call returns Unit.
 */
package unnamed;

import unnamed.Unit;
import unnamed.MediaRepository;
import kotlin.jvm.functions.Function1;

public final class CacheActionHandler implements Function1 {

    public final byte kind;
    public final SyncManager cache;

    public CacheActionHandler(SyncManager cache, byte kind) {
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                MediaRepository dao = cache.dao;
                KeyedTimestamp event = (KeyedTimestamp) arg;
                String playlistId = event.key;
                long stoppedAt = event.timestamp;
                // getClass is called only for its NullPointerException, so a null repository or
                // key fails before the transaction starts.
                dao.getClass();
                playlistId.getClass();
                ComposeUtils.runInTransaction(dao.driver, false, true, new DbActionFetcher4(playlistId, stoppedAt, (byte) 4));
                return Unit.INSTANCE;
            case 1:
                MediaRepository dao2 = cache.dao;
                KeyedTimestamp event2 = (KeyedTimestamp) arg;
                String episodeId = event2.key;
                long stoppedAt2 = event2.timestamp;
                dao2.getClass();
                episodeId.getClass();
                ComposeUtils.runInTransaction(dao2.driver, false, true, new DbActionFetcher4(episodeId, stoppedAt2, (byte) 5));
                return Unit.INSTANCE;
            default:
                MediaRepository dao3 = cache.dao;
                // This branch reads only the timestamp; the event's key plays no part in it.
                long currentTime = ((KeyedTimestamp) arg).timestamp;
                ComposeUtils.runInTransaction(dao3.driver, false, true, new DbActionFetcher5(currentTime, (byte) 9));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Maps a Long argument to a MediaRepository query flow chosen by the kind byte: kind 0 observes
 * live streams, and any other kind observes recent channels with 12 as the first argument. A null
 * argument fails when unboxed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongQueryAction implements Function1 {
    public final byte kind;
    public final MediaRepository database;

    public LongQueryAction(MediaRepository mediaRepository, byte b) {
        this.kind = b;
        this.database = mediaRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        MediaRepository mediaRepository = this.database;
        Long l = (Long) obj;
        switch (b) {
            case 0:
                return mediaRepository.observeLiveStreams(l);
            default:
                return mediaRepository.observeRecentChannels(12, l);
        }
    }
}

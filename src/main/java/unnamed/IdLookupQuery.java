package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The DAO's observed queries by one value: kind 5 the live channels as the lists show them at time
 * [id] (observeLiveStreams: the home feed hands it the ticker's whole seconds, as it hands
 * observeRecentChannels; DatabaseQuery kind 3, the first commit's one query of channels at a time,
 * which nothing else builds, reads the tables it observes), kind 6 one series by id
 * (observeSeriesByCategory: MediaRepository.seriesById, written from its caller's use).
 */
public final class IdLookupQuery implements Function1 {
    public final long id;
    public final byte kind;

    public IdLookupQuery(long id, byte kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        if (kind == 6) {
            return MediaRepository.seriesById((DatabaseConnection) connection, id);
        }
        return new DatabaseQuery(id, (byte) 3).invoke(connection);
    }
}

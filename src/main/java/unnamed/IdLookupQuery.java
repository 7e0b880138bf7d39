package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The DAO's observed queries by one id: kind 5 a category's live streams
 * (observeLiveStreams), kind 6 one series by id (observeSeriesByCategory: MediaRepository.seriesById,
 * written from its caller's use). The first commit holds neither query's SQL; kind 5 fails rather
 * than guess the statement.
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
        throw new UnsupportedOperationException("IdLookupQuery kind " + kind + ": its SQL is not in the first commit");
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The DAO's observed query of one category's items: kind 5 the live streams
 * (observeLiveStreams), kind 6 the series (observeSeriesByCategory). The first commit holds
 * neither query's SQL; running it fails rather than guess the statement.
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
        throw new UnsupportedOperationException("IdLookupQuery kind " + kind + ": its SQL is not in the first commit");
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
public final class ContinuationFlow extends BaseContinuation {
    public long imdb;

    public Object result;

    public final SeriesDataSource payload;

    public String key;

    public int flags;

    public String tag;

    public SeriesDataSource source;

    public ContinuationFlow(final SeriesDataSource payload, final Continuation owner) {
        super(owner);
        this.payload = payload;
    }

    @Override
    public final Object resumeWith(final Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        flags |= 0x80000000;
        // result is stored before re-entering suggestByTmdbId, which gets this object as the
        // continuation to carry on from.
        return payload.suggestByTmdbId(null, 0L, null, this);
    }
}

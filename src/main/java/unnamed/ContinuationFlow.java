/*
 * Continuation for a suspended call of SuggestionRepository.suggestByTmdbId: invokeSuspend stores
 * the result it was resumed with, sets the resumed bit in flags and calls suggestByTmdbId again
 * with null and zero arguments, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ContinuationFlow extends BaseContinuation {
    public long imdb;

    public Object result;

    public final SuggestionRepository payload;

    public String key;

    public int flags;

    public String tag;

    public SuggestionRepository source;

    public ContinuationFlow(final SuggestionRepository payload, final Continuation owner) {
        super(owner);
        this.payload = payload;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        flags |= 0x80000000;
        return payload.suggestByTmdbId(null, 0L, null, this);
    }
}

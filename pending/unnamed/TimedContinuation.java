/*
 * Keeps the suspended state of SearchHelpers.searchTitles; invokeSuspend saves the result, sets
 * the top bit of stateBits and re-enters searchTitles with null and zero arguments plus this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class TimedContinuation extends BaseContinuation {
    public long timeoutMillis;
    public lc0 timeoutJob;
    public boolean isTimedOut;
    public XtreamDatabaseQueries source;
    public Object result;
    public int stateBits;

    public TimedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return SearchHelpers.searchTitles(null, null, 0L, this);
    }
}

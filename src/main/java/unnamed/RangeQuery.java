package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The DAO's queryRange block. The first commit holds its arguments only, not its SQL; running it
 * fails rather than guess the statement.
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
        throw new UnsupportedOperationException("RangeQuery: its SQL is not in the first commit");
    }
}

/*
 * Lazy sequence that pairs a source sequence with a predicate and a flag, leaving the actual
 * filtering to the FilteredIterator it creates.
 */
package unnamed;
import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;

public final class FilteredIterable implements Sequence {
    public final boolean includeAll;
    public final Function1 predicate;
    public final Sequence source;

    public FilteredIterable(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.source = sequence;
        this.includeAll = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        // Each call makes a new iterator, so each walk starts from the beginning of the source.
        return new FilteredIterator(this);
    }
}

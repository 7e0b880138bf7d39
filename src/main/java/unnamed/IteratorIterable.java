/*
 * Sequence backed by one iterator that iterator() hands out on every call, allowing only a single
 * traversal.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IteratorIterable implements Sequence {
    public final Iterator source;

    public IteratorIterable(Iterator it) {
        this.source = it;
    }

    @Override
    public final Iterator iterator() {
        return this.source;
    }
}

// Stand-in for Guava's unmodifiable list iterator, as media3 hands it out (the media engine is a
// device here, see ExoPlayerAdapter).
package unnamed;

import java.util.ListIterator;

public interface ListCursor<E> extends ReadCursor<E>, ListIterator<E> {
}

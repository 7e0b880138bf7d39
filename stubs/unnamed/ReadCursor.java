// Stand-in for Guava's unmodifiable iterator, as media3 hands it out (the media engine is a device
// here, see ExoPlayerAdapter).
package unnamed;

import java.util.Iterator;

public interface ReadCursor<E> extends Iterator<E> {
}

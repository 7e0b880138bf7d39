package unnamed;

import java.util.List;

/**
 * Combines List with Indexable and declares no members of its own.
 */
public interface ReadOnlyList<T> extends List<T>, Indexable {
}

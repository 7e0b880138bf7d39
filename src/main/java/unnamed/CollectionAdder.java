package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * Adding to and removing from mutable lists, each a call of the Kotlin standard library function
 * it stands for. Other parts add the members their files call here.
 */
public final class CollectionAdder {
    private CollectionAdder() {
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }

    public static <T> T removeLast(java.util.List<T> list) {
        return CollectionsKt.removeLast(list);
    }
}

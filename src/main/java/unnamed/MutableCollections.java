package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** The app's mutable-collection helpers, each a call of the kotlin.collections function it stands for. */
public final class MutableCollections {
    private MutableCollections() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}

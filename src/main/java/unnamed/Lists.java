package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** The licence screens' holder name for kotlin's list functions. */
public final class Lists {
    private Lists() {
    }

    public static List of(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List single(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}

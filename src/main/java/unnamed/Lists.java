package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** The licence screens' holder name for kotlin's list functions. */
public final class Lists {
    private Lists() {
    }

    /** The element names as a set (the served descriptor's serialNames; ElementDescriptor keeps no result). */
    public static java.util.HashSet validate(java.util.List names) {
        return (java.util.HashSet) kotlin.collections.CollectionsKt.toHashSet(names);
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

    /** The live screen's joinToString with only the separator given (mask 62: prefix, postfix, limit, truncated and transform left out). */
    public static String joinToString(List items, String separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    /** The last element, or null for an empty list. */
    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }
}

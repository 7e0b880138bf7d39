package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** List helpers; each member is the served collection function it stands for. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** The list cut into lists of size items each (the last may be shorter): kotlin's chunked. */
    public static java.util.ArrayList chunked(Iterable items, int size) {
        return new java.util.ArrayList(CollectionsKt.chunked(items, size));
    }
}

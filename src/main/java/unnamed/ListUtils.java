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

    /** Each element through the function, in order (Guava's Lists.transform, as a copy). */
    public static List transform(List items, kotlin.jvm.functions.Function1 function) {
        return CollectionsKt.map(items, function);
    }

    /** The list cut into lists of size items each (the last may be shorter): kotlin's chunked. */
    public static java.util.ArrayList chunked(Iterable items, int size) {
        return new java.util.ArrayList(CollectionsKt.chunked(items, size));
    }
}

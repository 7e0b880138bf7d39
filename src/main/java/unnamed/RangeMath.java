package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.internal.ProgressionUtilKt;

/**
 * The app's set and range helpers, each a call of the Kotlin standard library function it stands
 * for. Other parts add the members their files call here.
 */
public final class RangeMath {
    private RangeMath() {
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> items) {
        return SetsKt.plus(set, items);
    }

    public static <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> items) {
        return SetsKt.minus(set, items);
    }

    /** The finished set of a set builder (buildSet's build(); ResponseMapper case 19's name), read-only. */
    public static <T> Set<T> toRanges(Set<T> builder) {
        return java.util.Collections.unmodifiableSet(builder);
    }

    public static int progressionLastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static int lastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}

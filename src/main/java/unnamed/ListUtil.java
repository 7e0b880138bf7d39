package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** List steps of the details screens (kotlin.collections, through CollectionUtils). */
public final class ListUtil {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static List plus(Collection items, Iterable more) {
        return CollectionUtils.plus(items, more);
    }

    public static List plus(Iterable items, Iterable more) {
        return CollectionUtils.plus(items, more);
    }

    public static List sorted(Iterable items) {
        return CollectionUtils.sorted(items);
    }

    public static List distinct(Iterable items) {
        return CollectionUtils.distinct(items);
    }

    public static List take(Iterable items, int count) {
        return CollectionUtils.take(items, count);
    }

    public static Object first(Iterable items) {
        return CollectionUtils.first(items);
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionUtils.firstOrNull(items);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionUtils.getOrNull(index, list);
    }

    private ListUtil() {
    }

    /** MediaUtils2's letters: W0 = joinToString (defaults mask), c1 = plus. */
    public static String W0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static List c1(Collection items, Iterable more) {
        return plus(items, more);
    }

    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** The list with item added at its end (kotlin's plus). */
    public static List withItem(Collection items, Object item) {
        return kotlin.collections.CollectionsKt.plus(items, item);
    }

    /** ComposeBlockLambda's letter: R(composer, modifier) = the modifier materialized in that composition. */
    public static androidx.compose.ui.Modifier R(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return CoroutineUtilsKt.materialize(composer, modifier);
    }

    /** The list with item added at its end (kotlin's list + item); the list given is left as it is. */
    public static java.util.List withItem(java.util.List list, Object item) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection) list, item);
    }
}

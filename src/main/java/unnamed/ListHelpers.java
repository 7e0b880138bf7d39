package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** List steps of MovieDetailsContent (= ListUtil). */
public final class ListHelpers {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static List take(Iterable items, int count) {
        return CollectionUtils.take(items, count);
    }

    private ListHelpers() {
    }
}

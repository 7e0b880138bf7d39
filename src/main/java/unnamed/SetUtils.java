package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Set helpers; each member is the served collection function it stands for. */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object[] items) {
        return SetsKt.setOf(items);
    }

    public static Set setOf(Object item) {
        return SetsKt.setOf(item);
    }
}

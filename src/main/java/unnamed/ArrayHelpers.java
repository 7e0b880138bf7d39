package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Array helpers (kotlin's ArraysKt). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** The array's non-null items as a list (ArraysKt.filterNotNull). */
    public static ArrayList toArrayList(Object[] items) {
        ArrayList list = new ArrayList(items.length);
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}

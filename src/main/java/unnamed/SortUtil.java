package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Sorting helpers of the track menus. */
public final class SortUtil {
    private SortUtil() {
    }

    /** The positions of keys from the largest key down; equal keys keep their order. */
    public static ArrayList sortedIndices(List keys) {
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            indices.add(i);
        }
        indices.sort((a, b) -> ((Comparable) keys.get(b)).compareTo(keys.get(a)));
        return indices;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builds an argument array from single values and spread arrays, as a Kotlin call with a spread
 * argument (f(a, *rest)) does.
 */
public final class LayoutNodeList {
    public final ArrayList list;

    public LayoutNodeList(int capacity) {
        this.list = new ArrayList(capacity);
    }

    public void add(Object value) {
        list.add(value);
    }

    public void addSpread(Object[] values) {
        if (values != null && values.length > 0) {
            list.ensureCapacity(list.size() + values.length);
            Collections.addAll(list, values);
        }
    }
}

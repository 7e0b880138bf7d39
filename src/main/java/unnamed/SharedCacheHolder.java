/*
 * Holds DEFAULT_INDEX, which is set to 0 when the class loads.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class SharedCacheHolder {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new WeakHashMap<>(0);
    }
}

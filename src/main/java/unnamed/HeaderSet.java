package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A set of headers: each name with its collection of values.
 */
public final class HeaderSet {
    public static final HeaderSet EMPTY = new HeaderSet(Collections.emptyMap());

    public final Map map;

    public HeaderSet(Map map) {
        this.map = map;
    }
}

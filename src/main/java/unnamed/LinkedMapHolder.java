/*
 * A MapHolderBase carrying one LinkedHashMap, which iterates entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapHolder extends MapHolderBase {
    public final LinkedHashMap map = new LinkedHashMap();
}

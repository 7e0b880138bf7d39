package unnamed;

import kotlin.collections.ArrayDeque;
public final class StoreHolder {
    /**
     * Each holder creates its own ArrayDeque on construction, and the field is never reassigned.
     */
    public final ArrayDeque store = new ArrayDeque();
}

/*
 * Function1 that takes an index, fetches that element of the list and returns null. Every kind,
 * including the default, does the same lookup and discards the element.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemAction implements Function1 {
    public final byte kind;
    public final List items;

    public ListItemAction(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        List items = this.items;

        // The kind only chooses between identical branches, so the result does not depend on it.
        switch (b) {
            case 0:
                // An index below 0 or not less than the size throws IndexOutOfBoundsException, and
                // an argument that is not a Number throws ClassCastException.
                items.get(((Number) obj).intValue());
                return null;
            case 1:
                items.get(((Number) obj).intValue());
                return null;
            case 2:
                items.get(((Number) obj).intValue());
                return null;
            case 3:
                items.get(((Number) obj).intValue());
                return null;
            case 4:
                items.get(((Number) obj).intValue());
                return null;
            case 5:
                items.get(((Number) obj).intValue());
                return null;
            case 6:
                items.get(((Number) obj).intValue());
                return null;
            case 7:
                items.get(((Number) obj).intValue());
                return null;
            default:
                items.get(((Number) obj).intValue());
                return null;
        }
    }
}

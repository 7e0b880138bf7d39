/*
 * Pairs a name with a list of items; the constructor rejects a null name through getClass(), but
 * items is not checked.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedItems {

    public final String name;
    public final ArrayList items;

    public NamedItems(String name, ArrayList items) {
        name.getClass();
        this.name = name;
        this.items = items;
    }
}

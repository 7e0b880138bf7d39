/*
 * Keeps names, elements, default values and flags in four parallel lists, with a HashSet that
 * refuses any name already seen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class NamedElementRegistry {
    public final ArrayList defaultValues = new ArrayList();
    public final ArrayList elements;
    public final String elementName;
    public final ArrayList flags;
    public final HashSet nameSet;
    public final ArrayList names;

    public NamedElementRegistry(String elementName) {
        this.elementName = elementName;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.elements = new ArrayList();
        this.flags = new ArrayList();
    }

    /**
     * A new name appends one entry to every list, so index i means the same element in all four;
     * it starts with DefaultValue.NONE and FALSE. A repeated name changes nothing and goes to
     * Checks.fail with the registry's elementName.
     */
    public static void register(NamedElementRegistry registry, String name, TextIndex element) {
        if (registry.nameSet.add(name)) {
            registry.names.add(name);
            registry.elements.add(element);
            registry.defaultValues.add(DefaultValue.NONE);
            registry.flags.add(Boolean.FALSE);
            return;
        }
        Checks.fail("Element with name '", name, "' is already registered in ", registry.elementName);
    }
}

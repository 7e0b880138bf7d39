package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The image loader's options by key; a key not put gives its default. */
public final class OptionRegistry {
    public final Map<TypeKey, Object> entries = new LinkedHashMap<>();

    public Object get(TypeKey key) {
        return entries.containsKey(key) ? entries.get(key) : key.defaultValue;
    }
}

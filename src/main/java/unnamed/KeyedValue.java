package unnamed;

/**
 * A value filed under a string key (BinaryKeyedValue keeps bytes under it).
 */
public abstract class KeyedValue {
    public final String key;

    public KeyedValue(String key) {
        this.key = key;
    }
}

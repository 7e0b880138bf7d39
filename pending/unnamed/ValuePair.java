package unnamed;

/**
 * Immutable pairing of a key with any value; neither field is checked for null.
 */
public final class ValuePair {
    public final KeyType first;
    public final Object second;

    public ValuePair(KeyType key, Object value) {
        this.first = key;
        this.second = value;
    }
}

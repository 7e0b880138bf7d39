/*
 * Holds two object references in final fields, set once by the constructor.
 */
package unnamed;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object key, Object value) {
        this.first = key;
        this.second = value;
    }
}

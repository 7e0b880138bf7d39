package unnamed;

/** The value a KeyedValueHolder keeps, read from a NodeList2. */
public interface ValueWrapper {
}

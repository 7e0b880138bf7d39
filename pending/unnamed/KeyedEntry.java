package unnamed;

/**
 * Pairs a td1 key with a td1 value.
 */
public interface KeyedEntry {
    td1 getKey();
    td1 getValue();
}

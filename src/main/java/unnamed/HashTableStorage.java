package unnamed;

/** A keyed store that can be asked whether it still holds a key (LambdaFunction case 15). */
public interface HashTableStorage {
    boolean contains(Object key);
}

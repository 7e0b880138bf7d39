package unnamed;

/** A key with its value (KeyedValueHolder). */
public interface Keyed {
    Object getKey();

    ValueWrapper getValue();
}

package unnamed;

public final class KeyedValueHolder implements Keyed {
    public final Object key;
    public ValueWrapper value;

    /**
     * The value is read from the list once here, so later changes to currentValue are not seen;
     * the value field stays mutable, the key does not.
     */
    public KeyedValueHolder(Object key2, NodeList2 nl) {
        this.key = key2;
        this.value = nl.currentValue;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final ValueWrapper getValue() {
        return this.value;
    }
}

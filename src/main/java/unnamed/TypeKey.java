package unnamed;

/** A key of an OptionRegistry; its value is defaultValue until one is put. */
public final class TypeKey {
    public final Object defaultValue;

    public TypeKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

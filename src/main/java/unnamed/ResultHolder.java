package unnamed;

/**
 * Immutable holder for one ValueType given at construction.
 */
public final class ResultHolder {
    public final ValueType value;

    public ResultHolder(ValueType value) {
        this.value = value;
    }
}

package unnamed;

/** An int restored by ResultMapper's saver cases (22: IndexValue, 23: CountValue, 25: PositionValue); it only holds the value. */
public final class PositionValue {
    public final int value;

    public PositionValue(int value) {
        this.value = value;
    }
}

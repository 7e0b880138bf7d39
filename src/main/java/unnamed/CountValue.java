package unnamed;

/** An int restored by ResultMapper's saver cases (22: IndexValue, 23: CountValue, 25: PositionValue); it only holds the value. */
public final class CountValue {
    public final int value;

    public CountValue(int value) {
        this.value = value;
    }
}

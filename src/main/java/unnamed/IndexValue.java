package unnamed;

/** An int restored by ResultMapper's saver cases (22: IndexValue, 23: CountValue, 25: PositionValue); it only holds the value. */
public final class IndexValue {
    public final int value;

    public IndexValue(int value) {
        this.value = value;
    }
}

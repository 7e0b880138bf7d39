package unnamed;

/** A loaded value of a details screen (ResultState), e.g. a film's metadata. */
public final class ResultReady implements ResultState {
    public final Object value;

    public ResultReady(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultReady && java.util.Objects.equals(((ResultReady) other).value, this.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Ready(" + this.value + ")";
    }
}

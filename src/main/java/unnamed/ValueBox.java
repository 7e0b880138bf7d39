package unnamed;

/** A boxed default ValueConstants shares: keeps the value it is built with (only what ValueConstants calls; plainest form; not told). */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}

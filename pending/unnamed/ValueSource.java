package unnamed;

/**
 * A context element holding a value that is read via {@link #getValue()} and replaced via
 * {@link #setValue(Object)}.
 */
public interface ValueSource extends CoroutineContextElement {
    Object getValue();

    void setValue(Object v);
}

package unnamed;

/**
 * An async source that can be closed with a cause, can start work and can send values.
 */
public interface ProducerScope extends AsyncSource {
    boolean closeWith(Throwable th);

    void launch(Object ref2, ThreeArgFunction ref3);

    TaggedWrapper produce(Object ref2, ThreeArgFunction ref3);

    void sendValue(Object ref2);
}

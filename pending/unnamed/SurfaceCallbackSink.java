package unnamed;

/**
 * Receives CallbackRecord events; matches tests the sink against a pair of objects.
 */
public interface SurfaceCallbackSink {
    void onChange(CallbackRecord event);

    boolean matches(Object obj, Object obj2);
}

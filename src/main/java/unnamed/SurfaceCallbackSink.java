/*
 * Callback contract with a change hook and a two-argument match test.
 */
package unnamed;

public interface SurfaceCallbackSink {
    void onChange(Clearable event);

    boolean matches(Object obj, Object obj2);
}

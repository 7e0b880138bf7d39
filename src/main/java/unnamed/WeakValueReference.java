/*
 * Holds a value weakly, so garbage collection may clear it when nothing else references it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValueReference extends WeakReference {
    public WeakValueReference(Object value) {
        super(value);
    }
}

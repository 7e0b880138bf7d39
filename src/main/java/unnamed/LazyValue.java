package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value computed by initializer on first use, once, under a lock. */
public final class LazyValue implements Lazy<Object> {
    private Function0 initializer;
    private Object value;
    private boolean initialized;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}

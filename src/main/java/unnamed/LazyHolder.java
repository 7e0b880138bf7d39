package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value made by its factory on the first getValue call and kept from then on; the first maker
 * wins when threads race (Kotlin's lazy with synchronized publication).
 */
public final class LazyHolder {
    private Function0 factory;
    private volatile Object value;
    private volatile boolean made;

    public LazyHolder(Function0 factory) {
        this.factory = factory;
    }

    public Object getValue() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = factory.invoke();
                    made = true;
                    factory = null;
                }
            }
        }
        return value;
    }
}

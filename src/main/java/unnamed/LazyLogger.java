package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    public volatile Logger logger;
    public final Object lock = new Object();
    public final String name = k0.class.getName();

    /**
     * Double-checked lazy creation. Because logger is volatile, later calls skip the lock. The logger
     * is named after k0.
     */
    public final Logger get() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        Logger current;
        synchronized (this.lock) {
            current = this.logger;
            if (current == null) {
                return this.logger = Logger.getLogger(this.name);
            }
        }
        return current;
    }
}

package unnamed;

import java.util.logging.Logger;

public final class i82 {
    public volatile Logger c;
    public final Object a = new Object();
    public final String b = k0.class.getName();

    /**
     * Double-checked lazy creation. Because c is volatile, later calls skip the lock. The logger
     * is named after k0.
     */
    public final Logger a() {
        Logger logger = this.c;
        if (logger != null) {
            return logger;
        }
        Logger current;
        synchronized (this.a) {
            current = this.c;
            if (current == null) {
                return this.c = Logger.getLogger(this.b);
            }
        }
        return current;
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ContextHolder {
    /**
     * One process-wide slot, starting at ByteSpec.defaultValue, that any thread can read or
     * replace atomically.
     */
    public static final AtomicReference contextRef = new AtomicReference(ByteSpec.defaultValue);
}

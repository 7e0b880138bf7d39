/*
 * Creates threads that carry the fixed name. Kind 0 also raises each thread to priority 10,
 * Thread.MAX_PRIORITY, while any other kind keeps the priority the new thread inherits from its
 * creator.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final byte kind;

    public final String name;

    public NamedThreadFactory(String name, byte kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // kind 0 creates threads with the highest priority
                Thread thread = new Thread(runnable, this.name);
                thread.setPriority(10);
                return thread;
            default:
                return new Thread(runnable, this.name);
        }
    }
}

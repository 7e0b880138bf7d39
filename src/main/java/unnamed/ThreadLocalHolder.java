package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a live source leaves in ClientConfig.threadLocal while it opens its connection: its
 * config version (a newer one means the source was cancelled) and the callback that takes the
 * connection's call, so the source can cancel it.
 */
public final class ThreadLocalHolder {
    public final int version;
    public final Function1 callback;

    public ThreadLocalHolder(int version, Function1 callback) {
        this.version = version;
        this.callback = callback;
    }
}

package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The HTTP settings a player's live sources share (LiveStreamDataSource): version is raised to
 * cancel every source opened before, and threadLocal carries a ThreadLocalHolder while a source
 * opens its connection.
 */
public final class ClientConfig {
    /** The scheduler the sources' join timers run on. */
    public static final ScheduledExecutorService pool = LayoutUtils.getScheduler();

    public volatile int version;
    public final ThreadLocal threadLocal = new ThreadLocal();
}

package unnamed;

/**
 * The debug switch PlayerUtils reads (isEnabled, ensureLoaded) and the helper it makes only while
 * the switch is on (createIfEnabled). Off unless a debug run turns it on.
 */
public final class DebugHelper {
    public static volatile boolean enabled;
}

package unnamed;

/**
 * HTTP/2 settings as the first commit's copy of the HTTP/2 connection (Scope kinds 17 and 18)
 * reads them: up to ten values by id, mask telling which ids are set.
 */
public final class Settings {
    /** Id of SETTINGS_INITIAL_WINDOW_SIZE. */
    public static final int INITIAL_WINDOW_SIZE = 7;
    /** The flow-control window when the peer sent none. */
    public static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;

    public int mask;
    public final int[] values = new int[10];

    public Settings set(int id, int value) {
        if (id >= 0 && id < values.length) {
            mask |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    /** The initial flow-control window these settings give each stream. */
    public int size() {
        return (mask & 1 << INITIAL_WINDOW_SIZE) != 0 ? values[INITIAL_WINDOW_SIZE] : DEFAULT_INITIAL_WINDOW_SIZE;
    }
}

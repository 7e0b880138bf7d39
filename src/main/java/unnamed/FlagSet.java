package unnamed;

/**
 * The flags DefaultFlags creates when it is initialised (only the constructor is called).
 */
public final class FlagSet {
    public final int flags;

    public FlagSet(int flags) {
        this.flags = flags;
    }
}

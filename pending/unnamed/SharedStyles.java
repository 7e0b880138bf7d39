package unnamed;

public final class SharedStyles {
    /**
     * Shared instances that differ only in the byte passed to the constructor.
     */
    public static final ResolutionHelper styleA = new ResolutionHelper((byte) 28);
    public static final ResolutionHelper styleB = new ResolutionHelper((byte) 29);
}

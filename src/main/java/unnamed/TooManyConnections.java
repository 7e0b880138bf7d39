package unnamed;

/** A phone sign-in outcome: Too many connections were made. */
public final class TooManyConnections implements SignInOutcome {
    public static final TooManyConnections INSTANCE = new TooManyConnections();

    private TooManyConnections() {
    }

    @Override
    public String toString() {
        return "TooManyConnections";
    }
}

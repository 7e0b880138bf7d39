package unnamed;

/** A phone sign-in outcome: The server could not go on listening. */
public final class ListenFailed implements SignInOutcome {
    public static final ListenFailed INSTANCE = new ListenFailed();

    private ListenFailed() {
    }

    @Override
    public String toString() {
        return "ListenFailed";
    }
}

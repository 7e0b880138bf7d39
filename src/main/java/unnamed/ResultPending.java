package unnamed;

/** A call that does not open or does not match (400); counted against its sender. */
public final class ResultPending implements LoginResult {
    public static final ResultPending INSTANCE = new ResultPending();

    private ResultPending() {
    }

    @Override
    public String toString() {
        return "Pending";
    }
}

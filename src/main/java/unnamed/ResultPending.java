package unnamed;

/** A call that does not open or does not match (400); counted against its sender. Also a details screen's "not loaded yet" (ResultState). */
public final class ResultPending implements LoginResult, ResultState {
    public static final ResultPending INSTANCE = new ResultPending();

    private ResultPending() {
    }

    @Override
    public String toString() {
        return "Pending";
    }
}

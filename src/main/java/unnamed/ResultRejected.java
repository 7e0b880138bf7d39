package unnamed;

/** A wrong number (answered 403). */
public final class ResultRejected implements LoginResult {
    public static final ResultRejected INSTANCE = new ResultRejected();

    private ResultRejected() {
    }

    @Override
    public String toString() {
        return "Rejected";
    }
}
